/*
 * Generic tk.mybatis CRUD mapper for mh_label rows, registered through the MapperScan package.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhLabelEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhLabelMapper extends Mapper<MhLabelEntity> {
}

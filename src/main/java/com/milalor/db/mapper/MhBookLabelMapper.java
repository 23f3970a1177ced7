/*
 * Generic tk.mybatis CRUD mapper for mh_book_label rows, registered through the MapperScan
 * package.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhBookLabelEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookLabelMapper extends Mapper<MhBookLabelEntity> {
}

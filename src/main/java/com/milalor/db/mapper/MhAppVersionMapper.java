/*
 * Generic tk.mybatis CRUD mapper for mh_app_version rows, registered through the MapperScan
 * package.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhAppVersionEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhAppVersionMapper extends Mapper<MhAppVersionEntity> {
}

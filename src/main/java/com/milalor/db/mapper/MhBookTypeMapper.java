/*
 * Generic tk.mybatis CRUD mapper for mh_book_type rows, registered through the MapperScan package.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhBookTypeEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookTypeMapper extends Mapper<MhBookTypeEntity> {
}

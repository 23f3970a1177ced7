/*
 * Generic tk.mybatis CRUD mapper for mh_book_section rows, registered through the MapperScan
 * package.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhBookSectionEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookSectionMapper extends Mapper<MhBookSectionEntity> {
}

/*
 * Generic tk.mybatis CRUD mapper for mh_book_banner rows, registered through the MapperScan
 * package.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhBookBannerEntity;

import tk.mybatis.mapper.common.Mapper;

public interface MhBookBannerMapper extends Mapper<MhBookBannerEntity> {
}

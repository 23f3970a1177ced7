/*
 * Sets one book's banner mark inside a transaction: afterwards the book has exactly one banner row
 * when recommend is true and none when false.
 */
package com.milalor.db.server.impl;

import com.milalor.db.entity.MhBookBannerEntity;
import com.milalor.db.mapper.MhBookBannerMapper;
import com.milalor.db.server.IMhBookBannerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MhBookBannerServiceImpl implements IMhBookBannerService {

	@Autowired
	private MhBookBannerMapper bookBannerMapper;

	@Override
	@Transactional
	public void recommendBanner(Long bookId, boolean recommend) {
		MhBookBannerEntity banner = new MhBookBannerEntity();
		banner.setBookId(bookId);
		// The delete matches on bookId, its only non-null field; id is still null, so the insert
		// below lets the database generate it.
		bookBannerMapper.delete(banner);
		if (recommend) {
			bookBannerMapper.insertSelective(banner);
		}
	}
}

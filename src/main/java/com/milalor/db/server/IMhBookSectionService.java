/*
 * Section operations: paged listing for one book, separate status and price updates, lookup by id,
 * and saving a section with its ordered images.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.List;

public interface IMhBookSectionService {

	PageInfo<MhBookSectionEntity> searchSection(SearchSectionVo vo);

	void changeStatus(StatusChangeVo vo);

	/**
	 * Changes only the price of the section with the form's id.
	 */
	void setBookSesctionPayInfo(SetSectionPayInfoVo vo);

	MhBookSectionEntity queryByPrimaryKey(Long id);

	/** each image is a MultipartFile to store or a kept path */
	void saveSection(SaveSectionVo vo, List<Object> imgList);
}

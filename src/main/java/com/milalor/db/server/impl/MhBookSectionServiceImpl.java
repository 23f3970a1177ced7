/*
 * Manages book sections: listing filters by book id and pages the result, status and price changes
 * copy a small form onto an empty entity and update by id, and saving stores each new image before
 * writing the section.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.mapper.MhBookSectionMapper;
import com.milalor.db.server.IMhBookSectionService;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;
import com.milalor.fdfs.FastDfsClient;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MhBookSectionServiceImpl implements IMhBookSectionService {

	@Autowired
	private MhBookSectionMapper bookSectionMapper;

	@Autowired
	private FastDfsClient fastDfsClient;

	@Override
	public PageInfo<MhBookSectionEntity> searchSection(SearchSectionVo vo) {
		MhBookSectionEntity section = new MhBookSectionEntity();
		section.setBookId(vo.getBookId());
		// startPage must sit right before the select it pages; bookId is the example's only
		// non-null field, so this lists one book's sections in id order.
		PageHelper.startPage(vo.getPageNum(), vo.getPageSize());
		return new PageInfo<>(bookSectionMapper.select(section));
	}

	@Override
	public void changeStatus(StatusChangeVo vo) {
		// copyProperties sets only id and status here and the selective update skips null fields,
		// so only status changes; a null id would take the insert branch instead.
		EntitySaver.save(bookSectionMapper, vo, new MhBookSectionEntity(), vo.getId());
	}

	@Override
	public void setBookSesctionPayInfo(SetSectionPayInfoVo vo) {
		// Same path for price: only id and price are copied, so the section's other columns keep
		// their values.
		EntitySaver.save(bookSectionMapper, vo, new MhBookSectionEntity(), vo.getId());
	}

	@Override
	public MhBookSectionEntity queryByPrimaryKey(Long id) {
		return bookSectionMapper.selectByPrimaryKey(id);
	}

	@Override
	public void saveSection(SaveSectionVo vo, List<Object> imgList) {
		MhBookSectionEntity section = new MhBookSectionEntity();
		// Keeps list order: each MultipartFile is uploaded and replaced by its stored name, each
		// String kept as it is, and all are joined with commas, e.g. a new file then "kept.png"
		// gives "<stored name>,kept.png".
		section.setImgs(imgList.stream().map(img -> img instanceof MultipartFile ? fastDfsClient.upload((MultipartFile) img) : (String) img)
				.collect(Collectors.joining(",")));
		EntitySaver.save(bookSectionMapper, vo, section, vo.getId());
	}
}

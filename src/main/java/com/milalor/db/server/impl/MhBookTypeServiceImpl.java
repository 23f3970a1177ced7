/*
 * Book types through the generic mapper: paged listing of all rows, insert or selective update
 * chosen by whether the form has an id, and an example-based select.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.mapper.MhBookTypeMapper;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MhBookTypeServiceImpl implements IMhBookTypeService {

	@Autowired
	private MhBookTypeMapper bookTypeMapper;

	@Override
	public PageInfo<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo) {
		PageHelper.startPage(vo.getPageNum(), vo.getPageSize());
		return new PageInfo<>(bookTypeMapper.selectAll());
	}

	@Override
	public void saveBookType(SaveBookTypeVo vo) {
		EntitySaver.save(bookTypeMapper, vo, new MhBookTypeEntity(), vo.getId());
	}

	@Override
	public List<MhBookTypeEntity> queryAll(MhBookTypeEntity entity) {
		// select matches each non-null field of the example by equality; an example with status 1
		// returns only those types, an all-null one returns every row.
		return bookTypeMapper.select(entity);
	}
}

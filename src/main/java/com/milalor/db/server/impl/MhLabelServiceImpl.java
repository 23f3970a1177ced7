/*
 * Labels through the generic mapper; saving records the given admin id as creator, but only when
 * the label is inserted.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.mapper.MhLabelMapper;
import com.milalor.db.server.IMhLabelService;
import com.milalor.db.vo.backstage.SaveLabelVo;
import com.milalor.db.vo.backstage.SearchLabelsVo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MhLabelServiceImpl implements IMhLabelService {

	@Autowired
	private MhLabelMapper labelMapper;

	@Override
	public PageInfo<MhLabelEntity> searchLabels(SearchLabelsVo vo) {
		PageHelper.startPage(vo.getPageNum(), vo.getPageSize());
		return new PageInfo<>(labelMapper.selectAll());
	}

	@Override
	public void saveLabel(SaveLabelVo vo, Long loginId) {
		MhLabelEntity entity = new MhLabelEntity();
		// SaveLabelVo has no createBy property for copyProperties to overwrite and the selective
		// update skips the null, so a label created by admin 7 keeps createBy 7 after any later
		// edit.
		if (vo.getId() == null) {
			entity.setCreateBy(loginId);
		}
		EntitySaver.save(labelMapper, vo, entity, vo.getId());
	}

	@Override
	public List<MhLabelEntity> queryAll(MhLabelEntity entity) {
		// Matches each non-null field of the example by equality; an all-null example returns
		// every label.
		return labelMapper.select(entity);
	}
}

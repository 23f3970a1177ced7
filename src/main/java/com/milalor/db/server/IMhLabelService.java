/*
 * Label operations: paged listing, insert or update from a form recording the creator on insert,
 * and an unpaged example-based select.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.vo.backstage.SaveLabelVo;
import com.milalor.db.vo.backstage.SearchLabelsVo;

import java.util.List;

public interface IMhLabelService {

	PageInfo<MhLabelEntity> searchLabels(SearchLabelsVo vo);

	void saveLabel(SaveLabelVo vo, Long loginId);

	List<MhLabelEntity> queryAll(MhLabelEntity entity);
}

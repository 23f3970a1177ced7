/*
 * Book type operations: paged listing, insert or update from a form, and an unpaged select
 * matching an example entity.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import java.util.List;

public interface IMhBookTypeService {

	PageInfo<MhBookTypeEntity> searchBookType(SearchBookTypeVo vo);

	void saveBookType(SaveBookTypeVo vo);

	List<MhBookTypeEntity> queryAll(MhBookTypeEntity entity);
}

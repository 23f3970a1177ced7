/*
 * App version operations: paged listing, saving a form together with an APK upload (insert without
 * id, update with one), and lookup by id.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhAppVersionEntity;
import com.milalor.db.vo.backstage.SaveVersionVo;
import com.milalor.db.vo.backstage.SearchVersionVo;

import org.springframework.web.multipart.MultipartFile;

public interface IMhAppVersionService {

	PageInfo<MhAppVersionEntity> searchVersion(SearchVersionVo vo);

	void saveVersion(SaveVersionVo vo, MultipartFile apkFile);

	MhAppVersionEntity queryByPrimaryKey(Long id);
}

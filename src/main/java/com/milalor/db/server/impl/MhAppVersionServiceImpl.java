/*
 * Serves app version rows through the generic mapper; saving first uploads the APK through
 * FastDfsClient so its stored name goes into the same insert or update as the form fields.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhAppVersionEntity;
import com.milalor.db.mapper.MhAppVersionMapper;
import com.milalor.db.server.IMhAppVersionService;
import com.milalor.db.vo.backstage.SaveVersionVo;
import com.milalor.db.vo.backstage.SearchVersionVo;
import com.milalor.fdfs.FastDfsClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MhAppVersionServiceImpl implements IMhAppVersionService {

	@Autowired
	private MhAppVersionMapper appVersionMapper;

	@Autowired
	private FastDfsClient fastDfsClient;

	@Override
	public PageInfo<MhAppVersionEntity> searchVersion(SearchVersionVo vo) {
		// PageHelper pages only the next mapper query on this thread, so startPage must come
		// directly before selectAll; pageNum 2 with pageSize 10 yields rows 11 to 20.
		PageHelper.startPage(vo.getPageNum(), vo.getPageSize());
		return new PageInfo<>(appVersionMapper.selectAll());
	}

	@Override
	public void saveVersion(SaveVersionVo vo, MultipartFile apkFile) {
		MhAppVersionEntity entity = new MhAppVersionEntity();
		// upload returns null for a missing or empty file and the selective update skips nulls, so
		// an edit without a new APK keeps the stored path.
		entity.setApkPath(fastDfsClient.upload(apkFile));
		EntitySaver.save(appVersionMapper, vo, entity, vo.getId());
	}

	@Override
	public MhAppVersionEntity queryByPrimaryKey(Long id) {
		return appVersionMapper.selectByPrimaryKey(id);
	}
}

/*
 * Row of mh_app_version: a version code and name, free content text and the stored APK file name;
 * the database generates id on insert.
 */
package com.milalor.db.entity;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Data
@Table(name = "mh_app_version")
public class MhAppVersionEntity {

	@Id
	@KeySql(useGeneratedKeys = true)
	private Long id;
	private Integer versionCode;
	private String versionName;
	private String content;
	private String apkPath;
}

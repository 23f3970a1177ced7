/*
 * Row of mh_book; titleImg and bannerImg hold stored file names, status and bookStatus are
 * separate integer states, and the database generates id.
 */
package com.milalor.db.entity;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Data
@Table(name = "mh_book")
public class MhBookEntity {

	@Id
	@KeySql(useGeneratedKeys = true)
	private Long id;
	private String name;
	private String author;
	private Long typeId;
	private String titleImg;
	private String bannerImg;
	private Integer status;
	private Integer bookStatus;
}

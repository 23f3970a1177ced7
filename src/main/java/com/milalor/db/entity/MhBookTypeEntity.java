/*
 * Row of mh_book_type: a named book type with an integer status; the database generates id.
 */
package com.milalor.db.entity;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

@Data
@Table(name = "mh_book_type")
public class MhBookTypeEntity {

	@Id
	@KeySql(useGeneratedKeys = true)
	private Long id;
	private String name;
	private Integer status;
}

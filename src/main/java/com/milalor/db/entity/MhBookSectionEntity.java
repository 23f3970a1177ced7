/*
 * Row of mh_book_section; imgs holds stored image names joined by commas, price and status are
 * integers, and @Order makes mapper selects sort by id ascending.
 */
package com.milalor.db.entity;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;
import tk.mybatis.mapper.annotation.Order;

@Data
@Table(name = "mh_book_section")
public class MhBookSectionEntity {

	@Id
	@Order
	@KeySql(useGeneratedKeys = true)
	private Long id;
	private Long bookId;
	private String name;
	private String imgs;
	private Integer price;
	private Integer status;
}

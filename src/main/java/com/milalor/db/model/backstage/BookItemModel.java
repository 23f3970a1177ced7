package com.milalor.db.model.backstage;

import com.milalor.db.entity.MhBookEntity;

import lombok.Data;

@Data
public class BookItemModel extends MhBookEntity {

	/**
	 * Null when the book's type row is missing.
	 */
	private String typeName;
	/** 1 when the book is recommended to the banner */
	private Integer banner;
}

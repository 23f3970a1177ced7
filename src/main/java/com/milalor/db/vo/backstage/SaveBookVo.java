/*
 * Book form copied onto MhBookEntity by matching property names; a null id inserts, and validation
 * requires a non-blank name and a typeId.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveBookVo {

	private Long id;
	@NotBlank
	private String name;
	private String author;
	@NotNull
	private Long typeId;
}

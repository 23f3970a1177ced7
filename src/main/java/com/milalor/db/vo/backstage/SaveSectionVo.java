/*
 * Section form: a null id inserts; validation requires a bookId and a non-blank name, while images
 * travel separately.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveSectionVo {

	private Long id;
	@NotNull
	private Long bookId;
	@NotBlank
	private String name;
}

/*
 * Label form: a null id inserts a new label, otherwise updates; validation requires a non-blank
 * name and a status.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveLabelVo {

	private Long id;
	@NotBlank
	private String name;
	@NotNull
	private Integer status;
}

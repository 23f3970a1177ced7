/*
 * Section listing paging input; validation requires the bookId.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SearchSectionVo extends PageVo {

	@NotNull
	private Long bookId;
}

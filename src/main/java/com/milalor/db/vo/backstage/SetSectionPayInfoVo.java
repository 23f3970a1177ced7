/*
 * Price form for one section: id and price are required, and price must be at least 0, so -1 fails
 * validation.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SetSectionPayInfoVo {

	@NotNull
	private Long id;
	@NotNull
	@Min(0)
	private Integer price;
}

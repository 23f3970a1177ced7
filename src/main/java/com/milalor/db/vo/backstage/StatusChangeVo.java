/*
 * Id plus new integer status, both required; used by the book and section status updates.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class StatusChangeVo {

	@NotNull
	private Long id;
	@NotNull
	private Integer status;
}

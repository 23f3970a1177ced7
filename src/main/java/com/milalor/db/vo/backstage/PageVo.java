/*
 * Paging input for searches; pageNum defaults to 1 and pageSize to 10.
 */
package com.milalor.db.vo.backstage;

import lombok.Data;

@Data
public class PageVo {

	private Integer pageNum = 1;
	private Integer pageSize = 10;
}

/*
 * Book search paging plus an optional name to match anywhere in book names.
 */
package com.milalor.db.vo.backstage;

import lombok.Data;

@Data
public class SearchBookVo extends PageVo {

	private String name;
}

/*
 * Paging-only input for listing book types.
 */
package com.milalor.db.vo.backstage;

public class SearchBookTypeVo extends PageVo {
}

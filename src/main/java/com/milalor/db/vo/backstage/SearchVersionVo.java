/*
 * Paging-only input for listing app versions.
 */
package com.milalor.db.vo.backstage;

public class SearchVersionVo extends PageVo {
}

/*
 * Paging-only input for listing labels.
 */
package com.milalor.db.vo.backstage;

public class SearchLabelsVo extends PageVo {
}

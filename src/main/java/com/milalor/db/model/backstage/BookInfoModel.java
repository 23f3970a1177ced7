/*
 * A book row plus the ids of its linked labels, as getBookInfo returns it.
 */
package com.milalor.db.model.backstage;

import com.milalor.db.entity.MhBookEntity;

import java.util.List;

import lombok.Data;

@Data
public class BookInfoModel extends MhBookEntity {

	private List<Long> labelIds;
}

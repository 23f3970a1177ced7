/*
 * CRUD mapper for mh_book plus one search that returns each book with its type name and a banner
 * flag, newest id first.
 */
package com.milalor.db.mapper;

import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.model.backstage.BookItemModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import tk.mybatis.mapper.common.Mapper;

public interface MhBookMapper extends Mapper<MhBookEntity> {

	/**
	 * The name filter is added only for a non-null, non-empty name and matches it anywhere in the
	 * book name; banner is 1 when any mh_book_banner row has the book's id, else 0, and typeName
	 * is null when no type row matches.
	 */
	@Select("<script>SELECT b.*, t.name type_name, EXISTS(SELECT 1 FROM mh_book_banner n WHERE n.book_id = b.id) banner"
			+ " FROM mh_book b LEFT JOIN mh_book_type t ON t.id = b.type_id"
			+ "<if test=\"name != null and name != ''\"> WHERE b.name LIKE CONCAT('%', #{name}, '%')</if> ORDER BY b.id DESC</script>")
	List<BookItemModel> searchBooks(@Param("name") String name);
}

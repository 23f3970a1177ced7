/*
 * Book operations: paged search by name with type name and banner flag, saving a book with its
 * label ids and two images, two separate status updates, and full info including label ids.
 */
package com.milalor.db.server;

import com.github.pagehelper.PageInfo;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface IMhBookService {

	PageInfo<BookItemModel> searchBooks(SearchBookVo vo);

	void saveBook(SaveBookVo vo, List<Long> labelIds, MultipartFile titleImg, MultipartFile bannerImg);

	void statusChange(StatusChangeVo vo);

	void bookStatusChange(StatusChangeVo vo);

	BookInfoModel getBookInfo(Long id);
}

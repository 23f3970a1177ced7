/*
 * Reads and writes books with their label links. saveBook uploads both images, saves the book,
 * then replaces its mh_book_label rows with one per label id inside one transaction, using the
 * book id that an insert writes back from the generated key. getBookInfo returns the row plus its
 * linked label ids.
 */
package com.milalor.db.server.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.milalor.db.entity.MhBookEntity;
import com.milalor.db.entity.MhBookLabelEntity;
import com.milalor.db.mapper.MhBookLabelMapper;
import com.milalor.db.mapper.MhBookMapper;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.server.IMhBookService;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.StatusChangeVo;
import com.milalor.fdfs.FastDfsClient;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class MhBookServiceImpl implements IMhBookService {

	@Autowired
	private MhBookMapper bookMapper;

	@Autowired
	private MhBookLabelMapper bookLabelMapper;

	@Autowired
	private FastDfsClient fastDfsClient;

	@Override
	public PageInfo<BookItemModel> searchBooks(SearchBookVo vo) {
		// startPage must directly precede the query it pages; a null or empty name lists every
		// book.
		PageHelper.startPage(vo.getPageNum(), vo.getPageSize());
		return new PageInfo<>(bookMapper.searchBooks(vo.getName()));
	}

	@Override
	@Transactional
	public void saveBook(SaveBookVo vo, List<Long> labelIds, MultipartFile titleImg, MultipartFile bannerImg) {
		MhBookEntity book = new MhBookEntity();
		// upload returns null for a missing or empty file and the selective update skips nulls, so
		// an edit without new images keeps the stored names.
		book.setTitleImg(fastDfsClient.upload(titleImg));
		book.setBannerImg(fastDfsClient.upload(bannerImg));
		EntitySaver.save(bookMapper, vo, book, vo.getId());
		MhBookLabelEntity bookLabel = new MhBookLabelEntity();
		bookLabel.setBookId(book.getId());
		// The delete matches on bookId alone, so every old link goes and the book ends with
		// exactly the rows inserted below, none when labelIds is empty.
		bookLabelMapper.delete(bookLabel);
		for (Long labelId : labelIds) {
			// The entity is reused and each insert writes its generated id back into it, so the id
			// must be cleared before the next insert.
			bookLabel.setId(null);
			bookLabel.setLabelId(labelId);
			bookLabelMapper.insertSelective(bookLabel);
		}
	}

	@Override
	public void statusChange(StatusChangeVo vo) {
		EntitySaver.save(bookMapper, vo, new MhBookEntity(), vo.getId());
	}

	@Override
	public void bookStatusChange(StatusChangeVo vo) {
		MhBookEntity book = new MhBookEntity();
		book.setId(vo.getId());
		book.setBookStatus(vo.getStatus());
		// Writes the form's status into bookStatus only; statusChange above copies it into status
		// instead.
		bookMapper.updateByPrimaryKeySelective(book);
	}

	@Override
	public BookInfoModel getBookInfo(Long id) {
		MhBookEntity book = bookMapper.selectByPrimaryKey(id);
		if (book == null) {
			return null;
		}
		BookInfoModel info = new BookInfoModel();
		BeanUtils.copyProperties(book, info);
		MhBookLabelEntity bookLabel = new MhBookLabelEntity();
		bookLabel.setBookId(id);
		// A book with no links gets an empty list, not null.
		info.setLabelIds(bookLabelMapper.select(bookLabel).stream().map(MhBookLabelEntity::getLabelId).collect(Collectors.toList()));
		return info;
	}
}

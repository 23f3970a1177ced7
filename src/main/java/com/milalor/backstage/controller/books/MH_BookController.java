/*
 * Runs the comic book admin endpoints: a list view, paged search, save with uploads and label ids,
 * two status changes, detail lookup, active label and book type lists, and banner recommendation.
 * Each POST endpoint answers with a MessageBuilder that either wraps data or is okMessage. Search
 * and detail replies also carry the configured file access prefix. Work is split across four
 * services for books, labels, book types and book banners. saveBook reads extra inputs from the
 * raw request rather than the bound form: file parts by fixed names, and label ids from parameters
 * whose names start with label_.
 */
package com.milalor.backstage.controller.books;

import com.github.pagehelper.PageInfo;
import com.milalor.backstage.annotations.CheckPermission;
import com.milalor.common.MessageBuilder;
import com.milalor.common.enums.CommonStatusEnum;
import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;
import com.milalor.common.validation.ValidationManager;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.model.backstage.BookInfoModel;
import com.milalor.db.model.backstage.BookItemModel;
import com.milalor.db.server.IMhBookBannerService;
import com.milalor.db.server.IMhBookService;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.server.IMhLabelService;
import com.milalor.db.vo.backstage.SaveBookVo;
import com.milalor.db.vo.backstage.SearchBookVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.support.StandardMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

/**
* @ClassName: MH_BookController
* @Description: 漫画图书表 控制器
*/
@Controller
@RequestMapping(value={"/mh/books"})
public class MH_BookController {
	
	private static final Logger logger = LoggerFactory.getLogger(MH_BookController.class);

	@Autowired
	private IMhBookService mhBookService;
	
	// Comes from fdfs.dfsfileaccessprefix and is set on the searchBooks and getBookInfo replies.
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	@Autowired
	private IMhLabelService labelService;
	
	@Autowired
	private IMhBookTypeService bookTypeService;
	
	@Autowired
	private IMhBookBannerService bookBannerService;
	
	
	@RequestMapping(value="listpage",produces={"application/json;charset=UTF-8"},method = {RequestMethod.GET})
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入漫画列表页");
		return new ModelAndView("/bookManager/book_manager");
	}
	
	@CheckPermission
	@RequestMapping(value="searchBooks",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<PageInfo<BookItemModel>>searchBooks(SearchBookVo vo,HttpServletRequest request){
		MessageBuilder<PageInfo<BookItemModel>> build = new MessageBuilder<PageInfo<BookItemModel>>();
		PageInfo<BookItemModel> data = mhBookService.searchBooks(vo);
		build.setData(data);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveBook",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>saveBook(SaveBookVo vo, HttpServletRequest request){
		// Both files stay null unless the request is multipart and holds parts named titleImg and
		// bannerImg; any null is passed to saveBook as it is.
		MultipartFile titleImg = null; //封面文件
		MultipartFile bannerImg = null; //banner图文件
		List<Long> labelList = new ArrayList<>();
		ValidationManager.validate(vo);
		if (request instanceof StandardMultipartHttpServletRequest) {
			StandardMultipartHttpServletRequest r = (StandardMultipartHttpServletRequest) request;
			titleImg = r.getFile("titleImg");
			bannerImg = r.getFile("bannerImg");
		}
		// Each parameter named label_ followed by anything adds its value as a label id. For
		// example, label_3=12 and label_7=5 yield [12, 5], in the order that getParameterNames
		// returns them. The suffix itself is ignored and duplicates are kept. A non-numeric value
		// makes Long.valueOf throw NumberFormatException, and with no such parameters an empty
		// list is saved.
		Enumeration<String> params = request.getParameterNames();
		while(params.hasMoreElements()) {
			String paramName = params.nextElement();
			if(paramName.startsWith("label_")) {
				String value = request.getParameter(paramName);
				labelList.add(Long.valueOf(value));
			}
		}
		mhBookService.saveBook(vo, labelList, titleImg, bannerImg);
		return MessageBuilder.okMessage();
	}
	
	// statusChange and bookStatusChange take the same StatusChangeVo and differ only in which
	// service method they call; each one validates first.
	@CheckPermission
	@RequestMapping(value="statusChange",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>statusChange(StatusChangeVo vo){
		ValidationManager.validate(vo);
		mhBookService.statusChange(vo);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="bookStatusChange",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>bookStatusChange(StatusChangeVo vo){
		ValidationManager.validate(vo);
		mhBookService.bookStatusChange(vo);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="getBookInfo",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<BookInfoModel>getBookInfo(Long id){
		// A null id is rejected with COMMON_ERROR_CODE. Whatever getBookInfo returns is set as
		// data without a further check here.
		if(id==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		MessageBuilder<BookInfoModel> build = new MessageBuilder<BookInfoModel>();
		BookInfoModel entity = mhBookService.getBookInfo(id);
		build.setData(entity);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	// Unlike the other POST endpoints here, this one and getAllBookType carry no @CheckPermission.
	// The entity passed to queryAll has only its status set, to STATUS_TRUE's value.
	@RequestMapping(value="getAllLabel",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<List<MhLabelEntity>>getLabelList(){
		MessageBuilder<List<MhLabelEntity>> build = new MessageBuilder<>();
		MhLabelEntity entity = new MhLabelEntity();
		entity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
		List<MhLabelEntity> list = labelService.queryAll(entity);
		build.setData(list);
		return build;
	}
	
	// Follows the same pattern as getLabelList, for book types.
	@RequestMapping(value="getAllBookType",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<List<MhBookTypeEntity>>getAllBookType(){
		MessageBuilder<List<MhBookTypeEntity>> build = new MessageBuilder<List<MhBookTypeEntity>>();
		MhBookTypeEntity entity = new MhBookTypeEntity();
		entity.setStatus(CommonStatusEnum.STATUS_TRUE.getStatus());
		List<MhBookTypeEntity> list = bookTypeService.queryAll(entity);
		build.setData(list);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="recommendBanner",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>recommendBanner(Long id,Integer status){
		// Both parameters are required. The flag passed to recommendBanner is true only when
		// status equals STATUS_TRUE's status under equals; every other value gives false.
		if(id==null||status==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		bookBannerService.recommendBanner(id,CommonStatusEnum.STATUS_TRUE.getStatus().equals(status));
		return MessageBuilder.okMessage();
	}
	
}

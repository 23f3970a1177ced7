/*
 * Provides the admin endpoints for the chapters of one comic book. listpage puts the request's
 * bookId into the section_manager view. The POST endpoints search, change status, set pay info,
 * fetch and save chapters through IMhBookSectionService, and each validates its bound form first.
 * saveSection builds the chapter's ordered image list by merging new uploads with existing image
 * paths, keyed by the numeric suffix of their field names, and hands that list to the service.
 */
package com.milalor.backstage.controller.books;

import com.github.pagehelper.PageInfo;
import com.milalor.backstage.annotations.CheckPermission;
import com.milalor.common.MessageBuilder;
import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;
import com.milalor.common.validation.ValidationManager;
import com.milalor.db.entity.MhBookSectionEntity;
import com.milalor.db.server.IMhBookSectionService;
import com.milalor.db.vo.backstage.SaveSectionVo;
import com.milalor.db.vo.backstage.SearchSectionVo;
import com.milalor.db.vo.backstage.SetSectionPayInfoVo;
import com.milalor.db.vo.backstage.StatusChangeVo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.util.MultiValueMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.support.StandardMultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

/**
* @ClassName: MH_SectionController
* @Description: 漫画章节 控制器
*/
@Controller
@RequestMapping(value={"/mh/books/section"})
public class MH_SectionController {
	
	private static final Logger logger = LoggerFactory.getLogger(MH_SectionController.class);
	
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;

	@Autowired
	private IMhBookSectionService bookSectionService;
	

	// bookId is copied as the raw string, or null when it is absent. Unlike the list pages of the
	// other controllers, this one carries @CheckPermission.
	@CheckPermission
	@RequestMapping(value="listpage",produces={"application/json;charset=UTF-8"},method = {RequestMethod.GET})
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("进入漫画章节列表页");
		String bookId = request.getParameter("bookId");
		ModelAndView mav = new ModelAndView("/bookManager/section_manager");
		mav.addObject("bookId",bookId);
		return mav;
	}
	
	@CheckPermission
	@RequestMapping(value="searchSection",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<PageInfo<MhBookSectionEntity>>searchSection(SearchSectionVo vo,HttpServletRequest request){
		// Unlike the other search endpoints, this search form is validated before the query runs.
		ValidationManager.validate(vo);
		MessageBuilder<PageInfo<MhBookSectionEntity>> build = new MessageBuilder<PageInfo<MhBookSectionEntity>>();
		PageInfo<MhBookSectionEntity> data = bookSectionService.searchSection(vo);
		build.setData(data);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="changeStatus",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>changeStatus(StatusChangeVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		bookSectionService.changeStatus(vo);
		return MessageBuilder.okMessage();
	}
	@CheckPermission
	@RequestMapping(value="setSectionPayInfo",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>setSectionPayInfo(SetSectionPayInfoVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		bookSectionService.setBookSesctionPayInfo(vo);
		return MessageBuilder.okMessage();
	}
	@CheckPermission
	@RequestMapping(value="getSectionInfo",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<MhBookSectionEntity>getSectionInfo(Long id,HttpServletRequest request){
		// A null id and an id with no matching row both end in the same COMMON_ERROR_CODE, so a
		// caller cannot tell them apart.
		MessageBuilder<MhBookSectionEntity> build = new MessageBuilder<MhBookSectionEntity>();
		if(id==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		MhBookSectionEntity entity = bookSectionService.queryByPrimaryKey(id);
		if(entity==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		build.setData(entity);
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveSection",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>saveSection(SaveSectionVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		List<Object> imgList = new ArrayList<>();
		Map<Integer, Object> imgparamMap = new HashMap<>(); //key是图片排序值，value是 文件或图片路径
		// Only the first file under each img_file_ key is used, and empty files are skipped, so an
		// empty file input leaves that slot open for an old path. The key's suffix must be an
		// integer, or Integer.valueOf throws NumberFormatException.
		if (request instanceof StandardMultipartHttpServletRequest) {
			StandardMultipartHttpServletRequest r = (StandardMultipartHttpServletRequest) request;
			MultiValueMap<String, MultipartFile> files = r.getMultiFileMap();
			for(Map.Entry<String, List<MultipartFile>> file:files.entrySet()) {
				if(file.getKey().startsWith("img_file_")) {
					if(file.getValue().size()>0) {
						MultipartFile f = file.getValue().get(0);
						if(!f.isEmpty()) {
							Integer index = Integer.valueOf(file.getKey().replace("img_file_", ""));
							imgparamMap.put(index, f);
						}
					}
				}
			}
		}
		
		// Existing paths come from old_img_ parameters. A blank value is ignored, and an uploaded
		// file at the same index wins, so a re-upload replaces the old image at that position.
		// Example: old_img_1=a.jpg, old_img_2=b.jpg and a file in img_file_2 give {1: a.jpg, 2:
		// file}.
		Enumeration<String> params = request.getParameterNames();
		while(params.hasMoreElements()) {
			String paramName = params.nextElement();
			if(paramName.startsWith("old_img_")) {
				String value = request.getParameter(paramName);
				Integer index = Integer.valueOf(paramName.replace("old_img_", ""));
				if(StringUtils.isNotBlank(value)&& !imgparamMap.containsKey(index)) {
					imgparamMap.put(index, value);
				}
			}
		}
		//执行排序
		Set<Integer> pkset = imgparamMap.keySet();
		// Keys sort as integers, so 10 comes after 2, and gaps in the numbering simply close up.
		// The list mixes MultipartFile and String values; continuing the example, imgList becomes
		// [a.jpg, file]. With no images at all, an empty list is passed to saveSection.
		List<Integer> pkList = pkset.stream().sorted().collect(Collectors.toList());
		for(Integer p : pkList) {
			imgList.add(imgparamMap.get(p));
		}
		bookSectionService.saveSection(vo,imgList);
		return MessageBuilder.okMessage();
	}
	
}

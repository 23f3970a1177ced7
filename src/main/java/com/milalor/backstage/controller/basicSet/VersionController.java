/*
 * Backs the app version admin screen: a GET returns the version_manager view, and three POST
 * endpoints search, save and fetch versions through IMhAppVersionService. Search and fetch wrap
 * their results in a MessageBuilder, and search also carries the configured file access prefix.
 * Save validates the SaveVersionVo, takes an optional uploaded apkFile from a multipart request
 * and passes both to the service.
 */
package com.milalor.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.milalor.backstage.annotations.CheckPermission;
import com.milalor.common.MessageBuilder;
import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;
import com.milalor.common.validation.ValidationManager;
import com.milalor.db.entity.MhAppVersionEntity;
import com.milalor.db.server.IMhAppVersionService;
import com.milalor.db.vo.backstage.SaveVersionVo;
import com.milalor.db.vo.backstage.SearchVersionVo;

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
* @ClassName: VersionController
* @Description: APP版本控制器
*/
@Controller
@RequestMapping(value={"/mh/basicSet/version"})
public class VersionController {

	private static final Logger logger = LoggerFactory.getLogger(VersionController.class);

	@Autowired
	private IMhAppVersionService appVersionService;
	
	// Injected from the fdfs.dfsfileaccessprefix property; in this controller it is attached only
	// to search replies.
	@Value("${fdfs.dfsfileaccessprefix}")
	private String dfsfileaccessprefix;
	
	@RequestMapping(value="listpage",produces={"application/json;charset=UTF-8"},method = {RequestMethod.GET})
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/basicSet/version_manager");
	}
	
	@CheckPermission
	@RequestMapping(value="searchVersion",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<PageInfo<MhAppVersionEntity>>searchVersion(SearchVersionVo vo,HttpServletRequest request){
		MessageBuilder<PageInfo<MhAppVersionEntity>> build = new MessageBuilder<PageInfo<MhAppVersionEntity>>();
		PageInfo<MhAppVersionEntity> data = appVersionService.searchVersion(vo);
		build.setData(data);
		// Only the search reply gets the prefix; getVersion returns its entity without it.
		build.setDfsfileaccessprefix(dfsfileaccessprefix);
		return build;
	}
	
	@CheckPermission
	@RequestMapping(value="saveVersion",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>saveVersion(SaveVersionVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		// apkFile stays null when the request is not a StandardMultipartHttpServletRequest or has
		// no part by that name. The null is passed to saveVersion as it is, so a form without a
		// file still reaches the service.
		MultipartFile apkFile = null;
		if(request instanceof StandardMultipartHttpServletRequest) {
			StandardMultipartHttpServletRequest r = (StandardMultipartHttpServletRequest) request;
			apkFile = r.getFile("apkFile");
		}
		
		appVersionService.saveVersion(vo, apkFile);
		return MessageBuilder.okMessage();
	}
	
	@CheckPermission
	@RequestMapping(value="getVersion",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<MhAppVersionEntity>getVersion(Long id,HttpServletRequest request){
		// The two failures are reported differently: a missing id parameter gives PRRAMS_ERROE,
		// while an id with no matching row gives COMMON_ERROR_CODE. On success the data is
		// therefore never null.
		if(id==null) {
			throw new AppException(MessageInfoConstant.PRRAMS_ERROE);
		}
		MessageBuilder<MhAppVersionEntity> build = new MessageBuilder<MhAppVersionEntity>();
		MhAppVersionEntity versionInfo = appVersionService.queryByPrimaryKey(id);
		if(versionInfo==null) {
			throw new AppException(MessageInfoConstant.COMMON_ERROR_CODE);
		}
		build.setData(versionInfo);
		return build;
	}
	
}

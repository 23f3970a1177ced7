/*
 * Serves the back-office book type screen with a GET that returns the booktype_manager view and
 * two POST endpoints that answer in JSON, all backed by IMhBookTypeService. Search wraps the
 * service's PageInfo page in a MessageBuilder as its data. Save checks the form with
 * ValidationManager, then hands it to the service and answers with MessageBuilder.okMessage().
 */
package com.milalor.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.milalor.backstage.annotations.CheckPermission;
import com.milalor.common.MessageBuilder;
import com.milalor.common.validation.ValidationManager;
import com.milalor.db.entity.MhBookTypeEntity;
import com.milalor.db.server.IMhBookTypeService;
import com.milalor.db.vo.backstage.SaveBookTypeVo;
import com.milalor.db.vo.backstage.SearchBookTypeVo;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
* @ClassName: BookTypeController
* @Description: 图书类型
*/
@Controller
@RequestMapping(value={"/mh/basicSet/bookType"})
public class BookTypeController {
	
	private static final Logger logger = LoggerFactory.getLogger(BookTypeController.class);

	// Every lookup and write goes through this service; apart from it and the logger the
	// controller keeps no state.
	@Autowired
	private IMhBookTypeService bookTypeService;
	
	@RequestMapping(value="listpage",produces={"application/json;charset=UTF-8"},method = {RequestMethod.GET})
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/basicSet/booktype_manager");
	}
	
	// The POST form fields are bound into SearchBookTypeVo, and the page of entities is returned
	// unchanged as the data of the message.
	@CheckPermission
	@RequestMapping(value="searchBookType",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<PageInfo<MhBookTypeEntity>>searchBookType(SearchBookTypeVo vo,HttpServletRequest request){
		MessageBuilder<PageInfo<MhBookTypeEntity>> build = new MessageBuilder<PageInfo<MhBookTypeEntity>>();
		PageInfo<MhBookTypeEntity> data = bookTypeService.searchBookType(vo);
		build.setData(data);
		return build;
	}
	
	// Validation is called before saveBookType, so the service is reached only after the form's
	// checks have run; unlike the label save, no login id is passed along.
	@CheckPermission
	@RequestMapping(value="saveBookType",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>saveBookType(SaveBookTypeVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		bookTypeService.saveBookType(vo);
		return MessageBuilder.okMessage();
	}
}

/*
 * Serves the back-office label maintenance screen: a GET returns the label_manager view, and two
 * POST endpoints answer in JSON. searchLabels binds the form to SearchLabelsVo and returns
 * IMhLabelService's PageInfo page as MessageBuilder data. saveLabel validates a SaveLabelVo and
 * saves it together with the current login id.
 */
package com.milalor.backstage.controller.basicSet;

import com.github.pagehelper.PageInfo;
import com.milalor.backstage.annotations.CheckPermission;
import com.milalor.backstage.uitls.SubjectUtils;
import com.milalor.common.MessageBuilder;
import com.milalor.common.validation.ValidationManager;
import com.milalor.db.entity.MhLabelEntity;
import com.milalor.db.server.IMhLabelService;
import com.milalor.db.vo.backstage.SaveLabelVo;
import com.milalor.db.vo.backstage.SearchLabelsVo;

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
* @ClassName: LabelController
* @Description: 标签维护
*/
@Controller
@RequestMapping(value={"/mh/basicSet/label"})
public class LabelController {
	
	private static final Logger logger = LoggerFactory.getLogger(LabelController.class);
	
	// Both JSON endpoints use this one service.
	@Autowired
	private IMhLabelService labelService;
	
	@RequestMapping(value="listpage",produces={"application/json;charset=UTF-8"},method = {RequestMethod.GET})
	public ModelAndView listpage(HttpServletRequest request) {
		logger.info("");
		return new ModelAndView("/basicSet/label_manager");
	}
	
	// The search form goes to searchLabels as bound, with no ValidationManager call, and the
	// returned page becomes the message data.
	@CheckPermission
	@RequestMapping(value="searchLabels",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<PageInfo<MhLabelEntity>>searchLabels(SearchLabelsVo vo,HttpServletRequest request){
		MessageBuilder<PageInfo<MhLabelEntity>> build = new MessageBuilder<PageInfo<MhLabelEntity>>();
		PageInfo<MhLabelEntity> data = labelService.searchLabels(vo);
		build.setData(data);
		return build;
	}
	
	// ValidationManager.validate runs first, so the save is attempted only after the form's
	// checks. The save carries the id from SubjectUtils.getLoginId(), and on success the reply is
	// the shared okMessage.
	@CheckPermission
	@RequestMapping(value="saveLabel",produces={"application/json;charset=UTF-8"},method = {RequestMethod.POST})
	@ResponseBody
	public  MessageBuilder<?>saveLabel(SaveLabelVo vo,HttpServletRequest request){
		ValidationManager.validate(vo);
		labelService.saveLabel(vo, SubjectUtils.getLoginId());
		return MessageBuilder.okMessage();
	}
}

/*
 * Turns any AppException thrown from a web handler into a MessageBuilder whose code is the
 * constant's code and whose msg is the exception message, with data left null.
 */
package com.milalor.common.exception;

import com.milalor.common.MessageBuilder;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class AppExceptionHandler {

	@ExceptionHandler(AppException.class)
	public MessageBuilder<?> handle(AppException e) {
		MessageBuilder<?> build = new MessageBuilder<>();
		build.setCode(e.getInfo().getCode());
		build.setMsg(e.getMessage());
		return build;
	}
}

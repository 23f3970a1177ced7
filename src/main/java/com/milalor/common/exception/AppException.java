/*
 * Unchecked exception carrying a MessageInfoConstant; the one-argument constructor uses the
 * constant's msg as the message, the other supplies its own.
 */
package com.milalor.common.exception;

import com.milalor.common.enums.MessageInfoConstant;

import lombok.Getter;

@Getter
public class AppException extends RuntimeException {

	private final MessageInfoConstant info;

	public AppException(MessageInfoConstant info) {
		this(info, info.getMsg());
	}

	public AppException(MessageInfoConstant info, String message) {
		super(message);
		this.info = info;
	}
}

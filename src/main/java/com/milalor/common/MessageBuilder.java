/*
 * Generic response envelope: code and msg start as SUCCESS (200, "success"), data carries the
 * payload, and okMessage returns such a default envelope.
 */
package com.milalor.common;

import com.milalor.common.enums.MessageInfoConstant;

import lombok.Data;

@Data
public class MessageBuilder<T> {

	private Integer code = MessageInfoConstant.SUCCESS.getCode();

	private String msg = MessageInfoConstant.SUCCESS.getMsg();

	private T data;

	private String dfsfileaccessprefix;

	public static <T> MessageBuilder<T> okMessage() {
		return new MessageBuilder<>();
	}
}

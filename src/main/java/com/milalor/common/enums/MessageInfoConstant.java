/*
 * Response codes paired with default messages; an AppException carries one, and its code becomes
 * the response code.
 */
package com.milalor.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum MessageInfoConstant {

	SUCCESS(200, "success"),
	PRRAMS_ERROE(400, "parameter error"),
	COMMON_ERROR_CODE(500, "operation failed");

	private final Integer code;

	private final String msg;
}

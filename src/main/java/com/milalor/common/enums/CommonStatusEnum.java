/*
 * Two integer status values: STATUS_TRUE is 1 and STATUS_FALSE is 0.
 */
package com.milalor.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum CommonStatusEnum {

	STATUS_TRUE(1),
	STATUS_FALSE(0);

	private final Integer status;
}

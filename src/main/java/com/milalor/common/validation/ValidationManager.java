/*
 * Runs Bean Validation on an object with one shared validator and throws an AppException with code
 * 400 for one violation, its message being the property path, a space, then the violation text;
 * with no violations it returns normally.
 */
package com.milalor.common.validation;

import com.milalor.common.enums.MessageInfoConstant;
import com.milalor.common.exception.AppException;

import javax.validation.Validation;
import javax.validation.Validator;

public class ValidationManager {

	private static final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	public static void validate(Object obj) {
		// The violation set has no defined order, so with several violations which one is reported
		// is not fixed.
		validator.validate(obj).stream().findFirst().ifPresent(v -> {
			throw new AppException(MessageInfoConstant.PRRAMS_ERROE, v.getPropertyPath() + " " + v.getMessage());
		});
	}
}

package com.milalor.backstage.uitls;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/** Sign-in lives outside this code: it puts the signed-in admin's id in the session attribute "loginId". */
public class SubjectUtils {

	/**
	 * Gives null when the session has no loginId. Spring throws IllegalStateException when this is
	 * called outside a request thread.
	 */
	public static Long getLoginId() {
		return (Long) RequestContextHolder.currentRequestAttributes().getAttribute("loginId", RequestAttributes.SCOPE_SESSION);
	}
}

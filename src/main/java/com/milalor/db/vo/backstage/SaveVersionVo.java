/*
 * Version form: a null id inserts; validation requires versionCode and a non-blank versionName,
 * content is optional, and the APK travels separately.
 */
package com.milalor.db.vo.backstage;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveVersionVo {

	private Long id;
	@NotNull
	private Integer versionCode;
	@NotBlank
	private String versionName;
	private String content;
}

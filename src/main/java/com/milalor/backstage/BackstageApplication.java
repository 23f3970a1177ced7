/*
 * Boots the Spring application, scanning components under com.milalor and registering each mapper
 * interface in com.milalor.db.mapper with tk.mybatis.
 */
package com.milalor.backstage;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import tk.mybatis.spring.annotation.MapperScan;

@SpringBootApplication(scanBasePackages = "com.milalor")
@MapperScan("com.milalor.db.mapper")
public class BackstageApplication {

	public static void main(String[] args) {
		SpringApplication.run(BackstageApplication.class, args);
	}
}

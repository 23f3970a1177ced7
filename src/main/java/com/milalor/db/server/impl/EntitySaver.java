package com.milalor.db.server.impl;

import org.springframework.beans.BeanUtils;
import tk.mybatis.mapper.common.Mapper;

final class EntitySaver {

	/** copies the form onto the entity, then inserts it when there is no id, else updates its non-null fields */
	static <T> void save(Mapper<T> mapper, Object vo, T entity, Long id) {
		// Null fields are copied too, but the selective insert and update then skip them.
		BeanUtils.copyProperties(vo, entity);
		if (id == null) {
			mapper.insertSelective(entity);
		} else {
			mapper.updateByPrimaryKeySelective(entity);
		}
	}
}

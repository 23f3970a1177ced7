/*
 * Adds a book's banner recommendation when recommend is true and removes it when false.
 */
package com.milalor.db.server;

public interface IMhBookBannerService {

	void recommendBanner(Long bookId, boolean recommend);
}

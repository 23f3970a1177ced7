/*
 * End-to-end tests that start the application on a random port, post forms to the admin endpoints
 * and read the JSON envelope back with JsonPath. Each test makes a random key and uses it as a
 * name, so its rows can be told apart from rows left by earlier runs, and the newest row of a
 * listing is reached through the last page of a one-row search. Stored files are checked by
 * fetching their names under /files/, and one test goes through MockMvc to preset a session
 * attribute.
 */
package com.milalor.backstage;

import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** Rows stay in the local MariaDB: each test names its own with a new key. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class BackstageApplicationTests {

	/**
	 * Base paths of the five endpoint groups; each call appends an operation name such as
	 * saveBookType.
	 */
	private static final String TYPE = "/mh/basicSet/bookType/", LABEL = "/mh/basicSet/label/", VERSION = "/mh/basicSet/version/",
			BOOKS = "/mh/books/", SECTION = "/mh/books/section/";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private MockMvc mvc;

	/**
	 * JUnit makes a new instance for each test method by default, so every test gets its own key.
	 */
	private final String key = UUID.randomUUID().toString();

	/** posts through the embedded Tomcat, as multipart when a value is not a String */
	private DocumentContext call(String url, Object... pairs) {
		// pairs alternate name and value, e.g. ("name", key, "status", "1") becomes the fields
		// name and status; an odd count indexes past the end.
		MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			form.add((String) pairs[i], pairs[i + 1]);
		}
		return JsonPath.parse(rest.postForObject(url, form, String.class));
	}

	private static ByteArrayResource file(String name, String content) {
		// The anonymous subclass supplies a file name, which the multipart part needs so the
		// server sees an uploaded file with an extension.
		return new ByteArrayResource(content.getBytes()) {
			@Override
			public String getFilename() {
				return name;
			}
		};
	}

	/** the newest row of a search in id order: its last page of one */
	private Map<String, Object> last(String url) {
		// E.g. with 7 rows the first call reads total 7 and the second asks page 7 of size 1,
		// which holds the seventh row of the listing.
		int total = call(url, "pageSize", 1).read("$.data.total");
		return call(url, "pageNum", total, "pageSize", 1).read("$.data.list[0]");
	}

	private int code(String url, Object... pairs) {
		return call(url, pairs).read("$.code");
	}

	private String open(Object path) {
		// Fetches a stored file by name through the /files/ mapping; the uploads here hold short
		// text, so the body compares directly with what was sent.
		return rest.getForObject("/files/" + path, String.class);
	}

	@Test
	void bookTypesSaveAndRefuseBlankName() {
		call(TYPE + "saveBookType", "name", key, "status", "1");
		assertEquals(key, last(TYPE + "searchBookType").get("name"));
		// A name of one space is blank, so validation rejects it and the body carries code 400.
		assertEquals(400, code(TYPE + "saveBookType", "name", " ", "status", "1"));
	}

	@Test
	void labelRecordsItsCreatorOnlyWhenNew() throws Exception {
		// MockMvc can preset the session attribute loginId, which becomes the new label's
		// createBy.
		mvc.perform(post(LABEL + "saveLabel").param("name", key).param("status", "1").sessionAttr("loginId", 7L));
		Map<String, Object> label = last(LABEL + "searchLabels");
		// Edits the same label without any loginId in the session; createBy must still be 7
		// afterwards.
		call(LABEL + "saveLabel", "id", label.get("id"), "name", key + "2", "status", "1");
		label = last(LABEL + "searchLabels");
		assertEquals(key + "2", label.get("name"));
		// JsonPath reads the number as an Integer, so it is compared with int 7 rather than 7L.
		assertEquals(7, label.get("createBy"));
	}

	@Test
	void versionsSaveWithApkAndGet() {
		// The APK's content is the key, so fetching its stored path later must return the key.
		call(VERSION + "saveVersion", "versionCode", "3", "versionName", key, "apkFile", file("app.apk", key));
		Map<String, Object> version = last(VERSION + "searchVersion");
		// The envelope's dfsfileaccessprefix must be /files/, the same path open() puts before a
		// stored name.
		assertEquals("/files/", call(VERSION + "searchVersion").read("$.dfsfileaccessprefix"));
		assertEquals(key, open(version.get("apkPath")));
		assertEquals(key, call(VERSION + "getVersion", "id", version.get("id")).read("$.data.versionName"));
		// Without an id the call must answer 400, and with an id matching no row 500.
		assertEquals(400, code(VERSION + "getVersion"));
		assertEquals(500, code(VERSION + "getVersion", "id", "-1"));
	}

	@Test
	void booksWithLabelsImagesStatesAndBanner() {
		call(TYPE + "saveBookType", "name", key, "status", "1");
		Object typeId = last(TYPE + "searchBookType").get("id");
		call(LABEL + "saveLabel", "name", key, "status", "1");
		Object labelOn = last(LABEL + "searchLabels").get("id");
		call(LABEL + "saveLabel", "name", key, "status", "0");
		Object labelOff = last(LABEL + "searchLabels").get("id");
		// Links two labels, one with status 0, through parameters that share the label_ prefix;
		// both ids must come back in the order posted.
		call(BOOKS + "saveBook", "name", key, "typeId", typeId, "titleImg", file("t.png", "T" + key), "bannerImg", file("b.jpg", "B" + key),
				"label_a", labelOn, "label_b", labelOff);
		// The key as name filter matches only this book, so list[0] is it.
		Map<String, Object> book = call(BOOKS + "searchBooks", "name", key).read("$.data.list[0]");
		assertEquals(key, book.get("typeName"));
		assertEquals("T" + key, open(book.get("titleImg")));
		assertEquals("B" + key, open(book.get("bannerImg")));
		Object id = book.get("id");
		assertEquals(List.of(labelOn, labelOff), call(BOOKS + "getBookInfo", "id", id).read("$.data.labelIds"));
		// Re-saves with the id, no images and one label: the links must shrink to that label while
		// titleImg keeps its stored name.
		call(BOOKS + "saveBook", "id", id, "name", key, "typeId", typeId, "label_c", labelOn);
		DocumentContext info = call(BOOKS + "getBookInfo", "id", id);
		assertEquals(List.of(labelOn), info.read("$.data.labelIds"));
		assertEquals(book.get("titleImg"), info.read("$.data.titleImg"));

		call(BOOKS + "statusChange", "id", id, "status", "1");
		call(BOOKS + "bookStatusChange", "id", id, "status", "1");
		// status 1 recommends the book so banner reads 1; status 0 below removes the mark and
		// banner reads 0.
		call(BOOKS + "recommendBanner", "id", id, "status", "1");
		book = call(BOOKS + "searchBooks", "name", key).read("$.data.list[0]");
		assertEquals(List.of(1, 1, 1), List.of(book.get("status"), book.get("bookStatus"), book.get("banner")));
		call(BOOKS + "recommendBanner", "id", id, "status", "0");
		assertEquals(0, call(BOOKS + "searchBooks", "name", key).read("$.data.list[0].banner", Integer.class));

		// The all-label listing must include the status-1 label but not the status-0 one; likewise
		// the all-type listing must drop the type once it is saved with status 0.
		List<Object> labels = call(BOOKS + "getAllLabel").read("$.data[*].id");
		assertTrue(labels.contains(labelOn) && !labels.contains(labelOff));
		call(TYPE + "saveBookType", "id", typeId, "name", key, "status", "0");
		assertFalse(call(BOOKS + "getAllBookType").read("$.data[*].id", List.class).contains(typeId));
	}

	@Test
	void sectionsKeepPagesInOrderAndTakePriceAndStatus() {
		// A book with no images suffices here; only name and typeId are sent.
		call(BOOKS + "saveBook", "name", key, "typeId", "0");
		Object bookId = call(BOOKS + "searchBooks", "name", key).read("$.data.list[0].id");
		// Image parts arrive out of order, mixing new files (img_file_N) and kept paths
		// (old_img_N); the expected imgs are sorted by N, with the new file at 0 taking that slot
		// over lost.png, kept.png at 1 and the other file at 2.
		call(SECTION + "saveSection", "bookId", bookId, "name", key, "img_file_2", file("2.png", "P2" + key), "old_img_1", "kept.png",
				"old_img_0", "lost.png", "img_file_0", file("0.png", "P0" + key));
		Map<String, Object> section = call(SECTION + "searchSection", "bookId", bookId).read("$.data.list[0]");
		// imgs is comma-joined, so splitting gives the three entries; the new files are fetched by
		// name, the kept path compared as text.
		String[] imgs = ((String) section.get("imgs")).split(",");
		assertEquals(List.of("P0" + key, "kept.png", "P2" + key), List.of(open(imgs[0]), imgs[1], open(imgs[2])));
		Object id = section.get("id");
		call(SECTION + "changeStatus", "id", id, "status", "1");
		// price 5 meets the minimum of 0 in SetSectionPayInfoVo.
		call(SECTION + "setSectionPayInfo", "id", id, "price", "5");
		DocumentContext info = call(SECTION + "getSectionInfo", "id", id);
		assertEquals(List.of(1, 5), List.of(info.read("$.data.status"), info.read("$.data.price")));
		// A section listing without bookId must fail validation with code 400.
		assertEquals(400, code(SECTION + "searchSection"));
	}

	@Test
	void listPagesOpen() {
		for (String page : List.of(TYPE, LABEL, VERSION, BOOKS, SECTION)) {
			// Every list page, given a bookId, must render an HTML form; page is the failure
			// message naming which one did not.
			assertTrue(rest.getForObject(page + "listpage?bookId=42", String.class).contains("<form"), page);
		}
		// The section page must also carry the bookId 42 as a field value.
		assertTrue(rest.getForObject(SECTION + "listpage?bookId=42", String.class).contains("value=\"42\""));
	}
}

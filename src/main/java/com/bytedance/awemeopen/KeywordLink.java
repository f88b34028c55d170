package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Holds a keyword and a url. Both are private, and the class declares no accessors.
 */
public final class KeywordLink {
	@NameAlias("keyword")
	private String keyword;
	@NameAlias("url")
	private String url;
}

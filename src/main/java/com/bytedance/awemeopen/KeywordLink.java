/*
 * Gson model pairing a keyword with a URL under their JSON keys.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;

public final class KeywordLink {
	@SerializedName("keyword")
	private String keyword;
	@SerializedName("url")
	private String url;
}

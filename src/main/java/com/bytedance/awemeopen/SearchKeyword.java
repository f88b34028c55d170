/*
 * Gson model for a search keyword and its language, equal when both fields match.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SearchKeyword {
	@SerializedName("keyword")
	private String keyword;
	@SerializedName("lang")
	private String lang;

	@Override
	public boolean equals(Object other) {
		if(other == this){
			return true;
		} else if(other instanceof SearchKeyword) {
			SearchKeyword that = (SearchKeyword) other;
			return Intrinsics.areEqual(that.keyword, this.keyword) && Intrinsics.areEqual(that.lang, this.lang);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashes only the keyword, which agrees with equals; keywords that differ only in language
		// share a hash.
		return this.keyword != null ? this.keyword.hashCode() : 0;
	}
}

/*
 * Gson-mapped image or media resource holding a uri, url lists, size, hashes and keys. Equality
 * compares only the uri, url key and url list, and the hash uses either the url key or the uri
 * together with the list, so two models that are equal always hash the same. The other fields do
 * not affect identity.
 */
package com.bytedance.awemeopen;

import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public class ImageModel {

    @SerializedName(value = "uri")
    private String uri = "";

    @SerializedName(value = "url_list")
    private List<String> urlList;

    @SerializedName(value = "download_url_list")
    private List<String> downloadUrlList;

    @SerializedName(value = "width")
    private int width;

    @SerializedName(value = "height")
    private int height;

    @SerializedName(value = "url_key")
    private String urlKey;

    @SerializedName(value = "file_hash")
    private String fileHash = "";

    @SerializedName(value = "player_access_key")
    private String playerAccessKey;

    @SerializedName(value = "data_size")
    private long dataSize;

    @SerializedName(value = "file_cs")
    private String fileCs;

    @SerializedName(value = "bgimg_url")
    private String bgimgUrl;

    public boolean isH265;


    public final String getPlayerAccessKey() {
        return this.playerAccessKey;
    }

    public final String getFileHash() {
        return this.fileHash;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getDataSize() {
        return this.dataSize;
    }

    public String getUri() {
        return this.uri;
    }


    @Override
    public boolean equals(Object object) {
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageModel)) {
            return false;
        }
        ImageModel other = (ImageModel) object;
        String uri = this.uri;
        // Null-safe comparison: a null uri matches only another null uri; the url key below is
        // compared the same way.
        if (uri != null ? !Intrinsics.areEqual(uri, other.uri) : other.uri != null) {
            return false;
        }
        String urlKey = this.urlKey;
        if (urlKey != null ? !Intrinsics.areEqual(urlKey, other.urlKey) : other.urlKey != null) {
            return false;
        }
        List<String> urlList = this.urlList;
        List<String> otherUrlList = other.urlList;
        if (urlList != null) {
            // List equality depends on order, so ["a","b"] and ["b","a"] make two otherwise
            // identical models unequal.
            result = Intrinsics.areEqual(urlList, otherUrlList);
        } else if (otherUrlList != null) {
            result = false;
        }
        return result;
    }

    public final String getUrlKey() {
        return this.urlKey;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Prefers the url key, falls back to the uri when the key is empty.
        String key;
        if (TextUtils.isEmpty(this.urlKey)) {
            key = this.uri;
        } else {
            key = this.urlKey;
        }
        // Example: with urlKey "" and uri "u1", the key is "u1" and the result is "u1".hashCode()
        // * 31 plus the list hash; equal models share urlKey and uri, so they choose the same key.
        int result = (key != null ? key.hashCode() : 0) * 31;
        List<String> urlList = this.urlList;
        return result + (urlList != null ? urlList.hashCode() : 0);
    }

}

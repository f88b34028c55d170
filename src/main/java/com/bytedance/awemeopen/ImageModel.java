package com.bytedance.awemeopen;

import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.NameAlias;

/**
 * Equality uses uri, urlKey and urlList only. Width, height, hashes and the other fields are
 * ignored.
 */
public class ImageModel {

    @NameAlias(value = "uri")
    private String uri = "";

    @NameAlias(value = "url_list")
    private List<String> urlList;

    @NameAlias(value = "download_url_list")
    private List<String> downloadUrlList;

    @NameAlias(value = "width")
    private int width;

    @NameAlias(value = "height")
    private int height;

    @NameAlias(value = "url_key")
    private String urlKey;

    @NameAlias(value = "file_hash")
    private String fileHash = "";

    @NameAlias(value = "player_access_key")
    private String playerAccessKey;

    @NameAlias(value = "data_size")
    private long dataSize;

    @NameAlias(value = "file_cs")
    private String fileCs;

    @NameAlias(value = "bgimg_url")
    private String bgimgUrl;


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
        // Starts true so that two null url lists count as equal.
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageModel)) {
            return false;
        }
        ImageModel other = (ImageModel) object;
        String uri = this.uri;
        // A null uri matches only another null uri.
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
        // Equal models share uri and urlKey, so whichever key is picked agrees with equals.
        // Example: with urlKey null and uri u, the hash is u.hashCode() * 31 plus the list hash.
        int result = (key != null ? key.hashCode() : 0) * 31;
        List<String> urlList = this.urlList;
        return result + (urlList != null ? urlList.hashCode() : 0);
    }

}

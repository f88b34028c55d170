/*
 * Mutable description of one playable video rendition: codec, gear, quality, dimensions, size, bit
 * rate and candidate URLs.
 */
package com.bytedance.awemeopen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayItem {
    public  String vid;
    public  String codecType;
    public  String gearName;
    public  int qualityType;
    public  String fileHash;
    public  List<String> urlList;
    public  int width;
    public  int height;
    public  long dataSize;
    public  int bitRate;
    public  String urlKey;

    @Override
    public String toString() {
        return "PlayItem(vid='" + this.vid + "', codecType='" + this.codecType + "', gearName='" + this.gearName + "', qualityType=" + this.qualityType + ", width=" + this.width + ", height=" + this.height + ", dataSize=" + this.dataSize + ", bitRate=" + this.bitRate + ", urlKey='" + this.urlKey + "', urlList=" + this.urlList + ", fileHash='" + this.fileHash + "')";
    }

    /**
     * vid must be non-null. The string fields start empty rather than null and urlKey defaults to
     * vid, while urlList stays null and the numeric fields stay 0 until set.
     */
    public PlayItem(String vid) {
        Intrinsics.checkNotNullParameter(vid, "vid");
        this.vid = vid;
        this.codecType = "";
        this.gearName = "";
        this.urlKey = vid;
        this.fileHash = "";
    }
}

package com.bytedance.awemeopen;

import java.util.List;

/**
 * Video request carrying a vid, a title that starts empty, tags and a retry count.
 */
public final class VideoRequest {

    public int retryCount;

    public List<String> tags;

    public String title;

    public String vid;


    public VideoRequest(String vid) {
        super();
        this.vid = vid;
        this.title = "";
    }

}

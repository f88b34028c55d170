/*
 * Timestamped batch of video requests whose key is the text of the instance's identity hash, set
 * in the constructor.
 */
package com.bytedance.awemeopen;

import java.util.List;

public final class ItemBatch {

    public long timestamp;

    public String key;

    public List<VideoRequest> items;


    public ItemBatch() {
        super();
        this.key = "" + hashCode();
    }

}

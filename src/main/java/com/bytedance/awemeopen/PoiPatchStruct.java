/*
 * Gson-mapped holder for a single POI prompt mark, with equality, hashing and string form all
 * based on that mark.
 */
package com.bytedance.awemeopen;

import com.google.gson.annotations.SerializedName;
import unnamed.StringFormatter;

public final class PoiPatchStruct {
    @SerializedName("item_patch_poi_prompt_mark")
    private int poiPromptMark;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PoiPatchStruct) && this.poiPromptMark == ((PoiPatchStruct) obj).poiPromptMark;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the mark itself, which matches equals comparing only the mark.
        return Integer.hashCode(this.poiPromptMark);
    }

    @Override
    public String toString() {
        return new StringBuilder("PoiPatchStruct(poiPromptMark=").append(this.poiPromptMark).append(")").toString();
    }
}

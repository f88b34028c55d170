/*
 * Gson model of a mix's counters: the current episode and the latest episode as ints, and the play
 * and collect counts as longs. The episode getters box the stored ints, so they are never null and
 * read 0 when the key is missing.
 */
package com.bytedance.awemeopen.bizmodels.feed.mix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Episode counts of a mix (合集).
 */
public class MixStatisStruct implements Serializable {
    @SerializedName("current_episode")
    private int currentEpisode;
    @SerializedName("updated_to_episode")
    private int updatedToEpisode;
    @SerializedName("play_vv")
    private long playVv;
    @SerializedName("collect_vv")
    private long collectVv;

    public Integer getCurrentEpisode() {
        return currentEpisode;
    }

    public Integer getUpdatedToEpisode() {
        return updatedToEpisode;
    }

    public long getPlayVv() {
        return playVv;
    }

    public long getCollectVv() {
        return collectVv;
    }
}

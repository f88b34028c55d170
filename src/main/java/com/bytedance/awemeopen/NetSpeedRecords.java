package com.bytedance.awemeopen;

import java.util.LinkedList;

/**
 * The latest network speed samples the video data loader reported (VideoDataLoaderListener keeps
 * at most 10).
 */
public final class NetSpeedRecords {
    public static final LinkedList<NetSpeedWeight> samples = new LinkedList<>();

    private NetSpeedRecords() {
    }
}

// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine.log;

/** The network quality the engine last measured: none here (-1). */
public class PortraitNetworkScore {
    private static final PortraitNetworkScore INSTANCE = new PortraitNetworkScore();

    public static PortraitNetworkScore getInstance() {
        return INSTANCE;
    }

    public int getLastPortraitResult() {
        return -1;
    }
}

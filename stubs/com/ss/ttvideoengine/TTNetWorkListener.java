// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine;

public class TTNetWorkListener {
    private static final TTNetWorkListener INSTANCE = new TTNetWorkListener();

    public static TTNetWorkListener getInstance() {
        return INSTANCE;
    }

    public void setIntValue(int key, int value) {
    }
}

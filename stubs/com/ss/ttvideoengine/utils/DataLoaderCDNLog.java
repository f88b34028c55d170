// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
package com.ss.ttvideoengine.utils;

public class DataLoaderCDNLog {
    public String url;
}

/*
 * Process-wide map from integer ids to download tasks; the concurrent map lets several threads
 * add, read and remove entries without outside locking.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.net.download.BdpDownloadTask;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadTaskRegistry {

    public static final DownloadTaskRegistry INSTANCE = new DownloadTaskRegistry();
    public static final ConcurrentHashMap<Integer, BdpDownloadTask> tasks = new ConcurrentHashMap<>();

}

/*
 * Holds an Aweme list that can be iterated while other threads change it.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AwemeListHolder {
    public final CopyOnWriteArrayList<Aweme> awemes = new CopyOnWriteArrayList<>();
}

/*
 * Contract for preloading items, passed either as varargs or as a list.
 */
package com.bytedance.awemeopen.apps.framework.framework.preload;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface IAosDataPreload<T> {

    void preload(T... item);

    void preload(List<? extends T> list);
}

/*
 * Result callback for list loads: a page of items with a has-more flag, or an exception.
 */
package com.bytedance.awemeopen;

import java.util.List;

public interface DataCallback<T> {
    void onFail(Exception exc);

    void onSuccess(List<? extends T> list, boolean hasMore);
}

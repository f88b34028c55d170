package com.bytedance.awemeopen.domain.base.template;

import java.util.List;

/**
 * Result of a list request of the SDK's services (recommended feed refresh and load-more): the
 * list on success, the exception (possibly null) on failure.
 */
public abstract class ListCallback<T> {
    public abstract void onSuccess(List<T> data);

    public abstract void onFail(Exception e);
}

/*
 * Reports whether a load is in progress and whether another page exists.
 */
package com.bytedance.awemeopen;

public interface PagingState {
    boolean isLoading();

    boolean hasNext();
}

/*
 * Plain mutable pair of a ready flag and a retry counter, with no logic of its own.
 */
package com.bytedance.awemeopen;

public final class FetchState {
    public boolean ready;

    public int retryCount;
}

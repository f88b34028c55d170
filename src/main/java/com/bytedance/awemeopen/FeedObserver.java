/*
 * Method-free marker interface; implementing it only adds the type.
 */
package com.bytedance.awemeopen;

public interface FeedObserver {}

/*
 * Result callback narrowed to comment list responses. It adds no methods.
 */
package com.bytedance.awemeopen;

public interface LoadCallback6 extends ResultCallback2<CommentListResponse> {
}

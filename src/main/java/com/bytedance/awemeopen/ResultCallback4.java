package com.bytedance.awemeopen;

/**
 * Callback that receives one typed result.
 */
public interface ResultCallback4<T> {

	void onResult(T result);

}

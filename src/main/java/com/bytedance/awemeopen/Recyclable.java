package com.bytedance.awemeopen;

/**
 * Implemented by objects that take a recycle callback.
 */
public interface Recyclable {

    void onRecycle();

}

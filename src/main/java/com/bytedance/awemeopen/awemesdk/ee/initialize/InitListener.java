/*
 * Callback contract reporting initialization success, or failure with a numeric code.
 */
package com.bytedance.awemeopen.awemesdk.ee.initialize;

public interface InitListener {
    public void onInitSuccess();

    public void onInitFail(int code);
}

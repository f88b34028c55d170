package com.bytedance.android.dy.saas.utuid;

public final class R {
    private R() {
    }
}

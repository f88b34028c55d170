package com.bytedance.android.dy.saas.paramsfetcher;

/** @suppress */
public final class R {
  private R() {}
}

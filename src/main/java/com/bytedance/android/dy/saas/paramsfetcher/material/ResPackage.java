package com.bytedance.android.dy.saas.paramsfetcher.material;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Holds a resource URL, version, status code and extra JSON settings.
 */
public class ResPackage {

  public String resUrl;
  public long version;
  public JSONObject extraSettings;
  public long statusCode;

  /**
   * True only when statusCode is zero and resUrl is neither null nor empty.
   */
  public boolean isLegal() {
    return statusCode == 0L && !TextUtils.isEmpty(this.resUrl);
  }
}

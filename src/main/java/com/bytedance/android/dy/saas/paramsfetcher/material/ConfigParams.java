/*
 * Holds app identifiers, version, license paths and extra JSON settings; isLegal starts false and
 * nothing in this class sets it.
 */
package com.bytedance.android.dy.saas.paramsfetcher.material;

import org.json.JSONObject;

public class ConfigParams {

  public JSONObject extraSettings;

  public String appName;
  public String clientKey;
  public long appID;
  public long webcastAppID;
  public long ttsdkAppID;
  public long version;
  public String ttSDKLicensePath;
  public String metaSecSDKLicensePath;
  public boolean isLegal = false;
}

/*
 * Provides the crash monitor with user and device ids read from the init center's app log
 * instance, which is cast to HttpClientProvider on each call.
 */
package com.bytedance.awemeopen.awemesdk.ee.crash;

import com.apm.insight.MonitorCrash;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;

import org.jetbrains.annotations.Nullable;

import unnamed.HttpClientProvider;

public final class DynamicParams implements MonitorCrash.Config.IDynamicParams {

  @Override
  @Nullable
  public String getUserId() {
    HttpClientProvider appLogInstance = (HttpClientProvider) AwemeOpenEESdkInitCenter.INSTANCE.getAppLogInstance();
    // Returns null when isUserIdMissing is true. Otherwise the numeric userId becomes its decimal
    // string, e.g. 42 becomes "42".
    return appLogInstance.isUserIdMissing() ? null : String.valueOf(appLogInstance.session.user.userId);
  }

  @Override
  @Nullable
  public String getDid() {
    return ((HttpClientProvider) AwemeOpenEESdkInitCenter.INSTANCE.getAppLogInstance()).getDeviceId();
  }
}

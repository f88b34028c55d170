/*
 * Opens the report page in a ReportWebView. openReport builds the report URL from the report type,
 * object id, entry point and owner ids, logs it and loads it. When AoEnv.rewriteUrl returns a
 * value, the load also sends that value as x-tt-env, with x-use-ppe set to 1.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

import com.bytedance.awemeopen.domain.report.ReportWebView;
import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReportDomain {
  public final ReportWebView openReport(Activity activity, String reportType, String objectId, String authorUid, String authorSecUid, String enterFrom, WebReportCallback webReportCallback) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(reportType, "reportType");
    Intrinsics.checkNotNullParameter(objectId, "objectId");
    Intrinsics.checkNotNullParameter(authorUid, "authorUid");
    Intrinsics.checkNotNullParameter(authorSecUid, "authorSecUid");
    Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
    Intrinsics.checkNotNullParameter(webReportCallback, "webReportCallback");
    ReportWebView reportWebView = new ReportWebView(activity, webReportCallback);
    // Values are appended without URL encoding, so callers must pass values that are already safe
    // to place in a query string.
    StringBuilder builder = new StringBuilder("https://aweme.snssdk.com/falcon/fe_report/report_v2/report/index.html?report_type=").append(reportType).append("&object_id=").append(objectId).append("&enter_from=");
    builder.append(enterFrom).append("&owner_id=").append(authorUid).append("&sec_owner_id=");
    String url = builder.append(authorSecUid).toString();
    AoLogger.i("ReportDomain", new Object[] { url });
    String ppeEnv = AoEnv.rewriteUrl(url);
    if (ppeEnv != null) {
      reportWebView.loadUrl(url, MapsKt.mapOf(new Pair[] {
              new Pair<>("x-use-ppe", "1"), new Pair<>("x-tt-env", ppeEnv)
            }));
    } else {
      reportWebView.loadUrl(url);
    } 
    // The view is returned without being added to any layout, so the caller must place it.
    return reportWebView;
  }
}

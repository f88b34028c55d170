/*
 * Builds a report page by opening a ReportWebView through a ReportDomain and wrapping it as an
 * IPageContainer. The activity, every string argument and the callback must be non-null.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

import com.bytedance.awemeopen.domain.report.ReportWebView;

import kotlin.jvm.internal.Intrinsics;

public final class ReportWebViewFactory implements IPageFactory {

    public ReportDomain webViewCreator;

    public ReportWebViewFactory() {
        this.webViewCreator = new ReportDomain();
    }

    @Override
    public IPageContainer createPage(Activity activity, final int pageType, final String objectId, final String authorUid, final String authorSecUid, final String enterFrom, WebReportCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(authorUid, "authorUid");
        Intrinsics.checkNotNullParameter(authorSecUid, "authorSecUid");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String objectType = "";
        // Only page type 101 maps to the object type video; any other type passes an empty object
        // type.
        if (pageType == 101) {
            objectType = "video";
        }

        ReportWebView webView = this.webViewCreator.openReport(activity, objectType, objectId, authorUid, authorSecUid, enterFrom, callback);
        // The wrapper handles the web view's release and back navigation.
        return new ReportWebViewWrapper(webView);
    }
}

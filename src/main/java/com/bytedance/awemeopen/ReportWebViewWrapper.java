/*
 * Adapts a ReportWebView to IPageContainer: release destroys it, getView returns it as a View, and
 * back presses step back through its web history.
 */
package com.bytedance.awemeopen;

import android.view.View;
import android.webkit.WebView;

import com.bytedance.awemeopen.domain.report.ReportWebView;

public final class ReportWebViewWrapper implements IPageContainer {
  public final ReportWebView webView;

  public ReportWebViewWrapper(ReportWebView webView) {
    this.webView = webView;
  }

  @Override
  public void release() {
    this.webView.destroy();
  }

  @Override
  public View getView() {
    return (View)this.webView;
  }

  @Override
  public boolean onBackPressed() {
    WebView view = this.webView;
    // True means the press was used to go back in history; false, at the first page, leaves the
    // press to the caller.
    if (view.canGoBack()) {
      view.goBack();
      return true;
    }
    return false;
  }

}

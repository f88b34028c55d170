/*
 * Registered service that builds a page container for an activity from page type, names, url, data
 * and a report callback.
 */
package com.bytedance.awemeopen;

import android.app.Activity;

public interface IPageFactory extends ConfigMarker {

    IPageContainer createPage(Activity activity, int pageType, String typeName, String title, String url, String pageData, WebReportCallback config);

}

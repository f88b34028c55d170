/*
 * Page shown in a host view, which can handle back presses and be released.
 */
package com.bytedance.awemeopen;

import android.view.View;

public interface IPageContainer {

    View getView();

    boolean onBackPressed();

    void release();

}

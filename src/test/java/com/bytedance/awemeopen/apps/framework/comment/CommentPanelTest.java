/*
 * A Robolectric test that opens the comment sheet on a bare FragmentActivity, after starting the
 * local server and the SDK. It first places a PageParam for a minimal aweme in the activity-scoped
 * CommentListViewModel and only then shows AosCommentListFragment. It then polls the visible view
 * tree's text until the server's comment appears and checks that the title and that comment are
 * both on screen.
 */
package com.bytedance.awemeopen.apps.framework.comment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.android.douyin_sdk.DouyinSdk;
import com.bytedance.android.douyin_sdk.SdkInitConfig;
import com.bytedance.awemeopen.PageParam;
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The comment panel as the feed's comment button opens it: the aweme's page params go into the
 * activity's CommentListViewModel, the sheet is shown, and it lists the aweme's comments from the
 * local server under the "N条评论" title.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentPanelTest {

    @Test
    public void sheetListsTheAwemeComments() throws Exception {
        LocalServer.start();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(RuntimeEnvironment.getApplication(), "1", "news", "1.0", 1).build());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A minimal aweme is parsed with the SDK's own Gson holder; only its id v1 and a comment
        // count of 2 are set.
        Aweme aweme = GsonHolder.getGson2().fromJson("{\"aweme_id\":\"v1\",\"statistics\":{\"comment_count\":2}}", Aweme.class);
        // The model comes from the activity's provider with the SDK factory, and its page param is
        // set before the sheet is shown.
        new ViewModelProvider(activity, ViewModelProviderFactory.getInstance()).get(CommentListViewModel.class)
                .pageParamData.setValue(new PageParam(aweme));
        new AosCommentListFragment().show(activity, AosCommentListFragment.TAG);
        StringBuilder texts = new StringBuilder();
        // Each pass idles the main looper and sleeps, then rebuilds the text snapshot from scratch
        // so that text from earlier passes cannot satisfy the check. The loop stops once 好看！
        // appears or after 60 seconds.
        for (long end = System.currentTimeMillis() + 60_000; texts.indexOf("好看！") < 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts.setLength(0);
            collect(activity.getWindow().getDecorView(), texts);
        }
        // The whole snapshot is the failure message, so a failing run shows what was on screen.
        assertTrue(texts.toString(), texts.indexOf("2条评论") >= 0 && texts.indexOf("好看！") >= 0);
    }

    /**
     * Hidden or gone views are skipped together with their children. The text of each visible
     * TextView is appended, followed by a '|' separator.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

/*
 * Renders a local feed ad into a caller-supplied container. render inflates the ad layout, wires
 * clicks on the whole view to onAdClicked and the close icon to CloseClickListener, then passes
 * the views and ad data to renderFeedAd in a coroutine on the main dispatcher. CloseClickListener
 * reads this renderer's activity and container when the ad is closed.
 */
package com.ralterix.android.ad.core.feed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ralterix.android.ad.core.R;

import unnamed.AdAdapter;
import unnamed.AdCallback;
import unnamed.AdHostView;
import unnamed.EmptyFeedAd;
import kotlin.Lazy;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LocalFeedAdRenderer implements AdHostView {
    public final Activity activity;
    public final ViewGroup container;
    /**
     * Created from LifecycleScopeSupplier on first access during render; its value must be a
     * LifecycleCoroutineScope or the cast in render throws.
     */
    public final Lazy appScope;

    public LocalFeedAdRenderer(ViewGroup container, Activity AppCompatActivity) {
        this.activity = AppCompatActivity;
        this.container = container;
        this.appScope = kotlin.LazyKt.lazy(LifecycleScopeSupplier.INSTANCE);
    }

    @Override
    public final void render(AdAdapter ad, AdCallback renderCallback) {
        // Only EmptyFeedAd is accepted; any other adapter type throws ClassCastException here.
        EmptyFeedAd feedAd = (EmptyFeedAd) ad;
        // Inflated with a null parent, so this method does not attach the view to container.
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_local_feed, (ViewGroup) null);
        ImageView ivIcon = view.findViewById(R.id.iv_1);
        ImageView ivImage = view.findViewById(R.id.iv_2);
        FrameLayout layoutTemplateAd = view.findViewById(R.id.layout_template);
        View ivClose = view.findViewById(R.id.iv_close);
        view.setOnClickListener(v -> renderCallback.onAdClicked(feedAd));
        ivClose.setOnClickListener(new CloseClickListener(renderCallback, feedAd, this));
        // The render block is launched in the scope from appScope on the main thread, so render
        // returns before that block runs. The block receives the inflated views, the ad content
        // and renderCallback.
        BuildersKt.launch((LifecycleCoroutineScope) appScope.getValue(), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> RenderFeedAdKt.renderFeedAd(this, scope, view, ivIcon, feedAd.adBean, ivImage, layoutTemplateAd, renderCallback, feedAd, c));
    }
}

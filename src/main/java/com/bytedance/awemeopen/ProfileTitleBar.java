/*
 * Drives a user profile's title bar. It finds the bar's views in the fragment view, extends the
 * bar under the status bar, and shows or hides the title and colour layer as the page scrolls.
 * After layout, a posted runnable enlarges the bar by the status bar height and computes
 * titleOffset, the scroll position at which the switch happens. onBind attaches a back click
 * handler, the scroll listener and a nickname observer that fills the title, and onUnBind removes
 * the listener and observer. The back icon animates only when the colour layer's alpha flips, so
 * repeated scroll events in the same state do nothing to it.
 */
package com.bytedance.awemeopen;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.bytedance.awemeopen.apps.framework.base.view.AutoRTLImageView;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;
import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.DampScrollableLayout;

import unnamed.ClickThrottle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileTitleBar extends BasePresenter3<kotlin.Unit> {
        public final AnimatedVectorDrawableCompat backIcon;
        public final AnimatedVectorDrawableCompat backReverseIcon;
        public DampScrollableLayout scrollLayout;
        public final int statusBarHeight;
        public final View titleBarLayout;
        public final View titleBarContent;
        public final AutoRTLImageView backButton;
        public final DmtTextView titleText;
        public final View titleColorCtrl;
        /**
         * Scroll threshold in pixels. It stays 0 until the posted runnable runs, so before then
         * any non-negative scroll shows the title.
         */
        public int titleOffset;
        public final DampScrollableLayout.OnScrollListener scrollListener;
        public final Observer<String> titleObserver;
        public final UserProfilePGParameters pgParameters;

        public ProfileTitleBar(UserProfilePGParameters pgParameters) {
            super(pgParameters.getFragmentView());
            Intrinsics.checkNotNullParameter(pgParameters, "pgParameters");
            this.pgParameters = pgParameters;
            this.titleBarLayout = this.findViewById(R.id.profile_title_bar_layout);
            this.titleColorCtrl = this.findViewById(R.id.title_color_ctrl);
            this.titleBarContent = this.findViewById(R.id.title_bar_content_fl);
            this.backButton = (AutoRTLImageView)this.findViewById(R.id.back_btn);
            this.titleText = (DmtTextView)this.findViewById(R.id.title);
            this.scrollLayout = (DampScrollableLayout)this.findViewById(R.id.scroll_layout);
            this.backIcon = AnimatedVectorDrawableCompat.create(this.getContext(), R.drawable.aos_profile_ic_back);
            this.backReverseIcon = AnimatedVectorDrawableCompat.create(this.getContext(), R.drawable.aos_profile_ic_back_reverse);
            this.statusBarHeight = unnamed.ScreenUtils.getStatusBarHeight(this.getContext());
            this.scrollListener = new DampScrollableLayout.OnScrollListener() {
                @Override
                public void onScrolled(float friction, float velocity) {
                }

                @Override
                public void onScroll(int currentY, int maxY) {
                    Drawable current;
                    // At or past the threshold, the colour layer becomes opaque and the title is
                    // shown; below it, the layer is cleared and the title hidden.
                    if (currentY >= titleOffset) {
                        // Alpha 0 means the bar was in the cleared state, so the back icon
                        // switches to the forward animation once per transition; if that icon is
                        // already set, nothing changes.
                        if (titleColorCtrl.getAlpha() == 0.0F) {
                            current = backButton.getDrawable();
                            if (current != backIcon) {
                                // A still-running animation from the opposite transition is
                                // stopped before its drawable is replaced.
                                if (current instanceof AnimatedVectorDrawableCompat) {
                                    if (((AnimatedVectorDrawableCompat)current).isRunning()) {
                                        ((AnimatedVectorDrawableCompat)current).stop();
                                    }
                                }

                                backButton.setImageDrawable((Drawable)backIcon);
                                AnimatedVectorDrawableCompat backIconRef = backIcon;
                                if (backIconRef != null) {
                                    backIconRef.start();
                                }
                            }
                        }

                        titleColorCtrl.setAlpha(1.0F);
                        ViewUtils2.show((View)titleText);
                    } else {
                        // Mirrors the branch above: leaving the opaque state plays the reverse
                        // back icon once.
                        if (titleColorCtrl.getAlpha() == 1.0F) {
                            current = backButton.getDrawable();
                            if (current != backReverseIcon) {
                                if (current instanceof AnimatedVectorDrawableCompat) {
                                    if (((AnimatedVectorDrawableCompat)current).isRunning()) {
                                        ((AnimatedVectorDrawableCompat)current).stop();
                                    }
                                }

                                backButton.setImageDrawable((Drawable)backReverseIcon);
                                AnimatedVectorDrawableCompat backReverseRef = backReverseIcon;
                                if (backReverseRef != null) {
                                    backReverseRef.start();
                                }
                            }
                        }

                        titleColorCtrl.setAlpha(0.0F);
                        ViewUtils2.hide((View)titleText);
                    }

                }

                @Override
                public boolean onScrollEnd() {
                    return false;
                }
            };
            // Posted so that the bar's height is read after layout, since before layout a view
            // reports zero height.
            this.titleBarLayout.post(new Runnable() {
                @Override
                public final void run() {
                    // The bar's own height plus the status bar height. The content is padded down
                    // by the status bar height so it stays below the status bar.
                    int titleHeight = titleBarLayout.getHeight() + statusBarHeight;
                    ViewGroup.LayoutParams layoutParams = titleBarLayout.getLayoutParams();
                    layoutParams.height = titleHeight;
                    titleBarContent.setPadding(0, statusBarHeight, 0, 0);
                    titleOffset = 162;
                    Resources system = Resources.getSystem();
                    Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
                    // This is 162dp in system pixels minus the enlarged bar height. At density 3
                    // with a 56px bar and a 72px status bar, 486 - 128 = 358.
                    titleOffset = kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)titleOffset, system.getDisplayMetrics())) - titleHeight;
                    // The tabs begin below the enlarged bar.
                    scrollLayout.setTabsMarginTop(titleHeight);
                }
            });
            this.titleObserver = new Observer() {
                @Override
                public final void onChanged(Object string) {
                    String it = (String)string;
                    // A null or empty nickname blanks the title instead of keeping the previous
                    // one.
                    if (it != null && it.length() != 0) {
                        titleText.setText((CharSequence)it);
                    } else {
                        titleText.setText((CharSequence)"");
                    }

                }
            };
        }

        @Override
        public void onBind(kotlin.Unit unit) {
            Intrinsics.checkNotNullParameter(unit, "unit");
            // A new back click handler is made on each bind and receives this presenter.
            this.backButton.setOnClickListener(new BackOrFinishListener(this));
            this.scrollLayout.addOnScrollListener(this.scrollListener);
            UserProfilePGParameters parameters = this.pgParameters;
            parameters.viewModel.nickname.observe(parameters.lifecycleOwner, this.titleObserver);
        }

        @Override
        public void onUnBind() {
            // Undoes both registrations made in onBind; the back click listener stays set.
            this.scrollLayout.removeOnScrollListener(this.scrollListener);
            this.pgParameters.viewModel.nickname.removeObserver(this.titleObserver);
        }
    }

/*
 * Fills an interstitial ad's views from an InsertBean: title, intro, action button styling and
 * click jump, platform logo and a remote logo image. The view fields are public and are not set in
 * this class, so the caller must assign them before bind, and any left null is skipped. The button
 * and platform-logo steps follow the same rules as the feed template, and the logo image is loaded
 * with Glide only when a URL is present.
 */
package com.ralterix.android.ad.core.template;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.bumptech.glide.Glide;
import com.ralterix.android.ad.core.R;
import com.ralterix.android.ad.repository.model.InsertBean;

import unnamed.HexUtils;
import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;
import unnamed.JumpRouter;

public final class InsertAdTemplate {
    public TextView titleText;

    public TextView introText;

    public ImageView logoImage;

    public ShapeButton actionButton;

    public TextView platformLogo;

    /**
     * 绑定数据及点击监听
     */
    public final void bind(Context context, InsertBean data) {
        // Only context is checked here; data is dereferenced straight away, so a null bean fails
        // at the first getter.
        Intrinsics.checkNotNullParameter(context, "context");
        if (titleText != null) {
            TextView titleView = this.titleText;
            HexUtils.bindText(titleView, data.getTitle());
        }
        if (introText != null) {
            TextView introText = this.introText;
            HexUtils.bindText(introText, data.getIntro());
        }
        if (actionButton != null) {
            HexUtils.bindText(actionButton, data.getButtonText());
            // A null result, from a missing or unparsable colour, leaves the button's existing
            // text colour.
            Integer buttonTextColor = HexUtils.parseColor(data.getButtonTextColor());
            if (buttonTextColor != null) {
                actionButton.setTextColor(buttonTextColor);
            }
            // The style must be written into the attribute data before the shape builder re-inits
            // from it, or the button keeps its previous shape.
            new InsertButtonStyle(data).invoke(actionButton.getAttributeSetData());
            ShapeBuilder shapeBuilder = actionButton.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.init(actionButton, actionButton.getAttributeSetData());
            }
            // The URL is checked at click time; a null or empty URL ignores the click, and a null
            // jump type is sent as an empty string.
            actionButton.setOnClickListener(v -> { if (data.getJumpUrl() != null && !data.getJumpUrl().isEmpty()) JumpRouter.jump(context, data.getJumpType() == null ? "" : data.getJumpType(), data.getJumpUrl()); });
        }
        int platformLogoId;
        String adPlatform = data.getAdPlatform();
        if (adPlatform != null) {
            // Hash first, then equals() to confirm: "7" (hash 55) maps to the KS logo, and
            // anything not exactly "1", "3", "5" or "7" gives -1.
            switch (adPlatform.hashCode()) {
                case 49:
                    if (adPlatform.equals("1")) {
                        platformLogoId = R.drawable.ic_adn_csj;
                        break;
                    }
                    platformLogoId = -1;
                    break;
                case 51:
                    if (adPlatform.equals("3")) {
                        platformLogoId = R.drawable.ic_adn_gdt;
                        break;
                    }
                    platformLogoId = -1;
                    break;
                case 53:
                    if (adPlatform.equals("5")) {
                        platformLogoId = R.drawable.ic_adn_baidu;
                        break;
                    }
                    platformLogoId = -1;
                    break;
                case 55:
                    if (adPlatform.equals("7")) {
                        platformLogoId = R.drawable.ic_adn_ks;
                        break;
                    }
                    platformLogoId = -1;
                    break;
                default:
                    platformLogoId = -1;
                    break;
            }
        } else {
            platformLogoId = -1;
        }
        // For -1 the logo view is set to GONE; otherwise it is made visible and given the drawable
        // at its start side.
        if (platformLogoId != -1) {
            View view = platformLogo;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            TextView textView = platformLogo;
            if (textView != null) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(platformLogoId, 0, 0, 0);
            }
        } else {
            View view = platformLogo;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        String logoUrl = data.getLogoUrl();
        // A null or empty logo URL hides the image with GONE instead of leaving a stale picture
        // from an earlier bind.
        if (logoUrl != null && logoUrl.length() != 0) {
            ImageView imageView = logoImage;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            ImageView imageView2 = logoImage;
            if (imageView2 != null) {
                // Glide.with(view) ties the request to that view's lifecycle, and centerCrop fills
                // the image bounds, cropping any overflow.
                Glide.with(imageView2).load(data.getLogoUrl()).centerCrop().into(imageView2);
            }
        } else {
            ImageView imageView = logoImage;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}

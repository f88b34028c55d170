/*
 * Binds one feed ad's FeedBean onto views found in an inflated layout, so inflateView must run
 * before bind or every view field stays null and bind skips it. bind fills the title, intro and
 * action button text, then applies the button's colour and shape from the bean and wires its click
 * to JumpRouter. Last, it maps the ad platform code to a logo drawable and shows or hides the
 * platform logo to match.
 */
package com.ralterix.android.ad.core.template;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.ralterix.android.ad.core.R;
import com.ralterix.android.ad.repository.model.FeedBean;

import com.allen.library.helper.ShapeBuilder;
import unnamed.HexUtils;
import unnamed.JumpRouter;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdTemplate {
    /**
     * Each view field is null until inflateView runs, and stays null if the layout lacks that id,
     * which is why bind checks every field before use.
     */
    public ShapeButton actionButton;

    public TextView platformLogo;

    public TextView introText;

    public TextView titleText;

    /**
     * 绑定数据及点击监听
     */
    public final void bind(Activity context, FeedBean data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        TextView titleView = this.titleText;
        if (titleView != null) {
            HexUtils.bindText(titleView, data.getTitle());
        }
        TextView introView = this.introText;
        if (introView != null) {
            HexUtils.bindText(introView, data.getIntro());
        }
        if (actionButton != null) {
            ShapeButton adActionButton = actionButton;
            HexUtils.bindText(adActionButton, data.getButtonText());
            // parseColor can yield null, for example for a missing or unparsable colour, and then
            // the button keeps its current text colour.
            Integer textColor = HexUtils.parseColor(data.getButtonTextColor());
            if (textColor != null) {
                adActionButton.setTextColor(textColor);
            }
            // The bean's style is written into the button's attribute data first, and only then
            // does the shape builder re-init from that data, so reversing these steps would draw
            // the old shape.
            new FeedButtonStyle(data).invoke(adActionButton.getAttributeSetData());
            ShapeBuilder shapeBuilder = adActionButton.getShapeBuilder();
            if (shapeBuilder != null) {
                shapeBuilder.init(adActionButton, adActionButton.getAttributeSetData());
            }
            // The URL and jump type are read when the click happens, not at bind time; a null or
            // empty URL makes the click do nothing, and a null jump type is passed as an empty
            // string.
            adActionButton.setOnClickListener(v -> { if (data.getJumpUrl() != null && !data.getJumpUrl().isEmpty()) JumpRouter.jump(context, data.getJumpType() == null ? "" : data.getJumpType(), data.getJumpUrl()); });
        }
        String adPlatform = data.getAdPlatform();
        int platformLogoId;
        if (adPlatform != null) {
            // The switch compares the string's hash, then equals() confirms the exact text, so "3"
            // (hash 51) gives the GDT logo, while a string that only shares a hash, or any
            // unlisted code such as "2", falls to -1.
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
        // -1 marks an unknown or missing platform, and the logo view is then hidden with GONE so
        // it takes no space.
        if (platformLogoId != -1) {
            View logoView = this.platformLogo;
            if (logoView != null) {
                logoView.setVisibility(View.VISIBLE);
            }
            TextView logoText = this.platformLogo;
            if (logoText != null) {
                // The drawable is shown at the start side of the text view, so it flips to the
                // right in right-to-left layouts.
                logoText.setCompoundDrawablesRelativeWithIntrinsicBounds(platformLogoId, 0, 0, 0);
            }
        } else {
            View logoView = this.platformLogo;
            if (logoView != null) {
                logoView.setVisibility(View.GONE);
            }
        }
    }

    public final View inflateView(LayoutInflater layoutInflater, int layoutId) {
        // Inflating with a null root returns the layout's own root view unattached, and layout_
        // attributes on that root are not applied until a parent adds it.
        View view = layoutInflater.inflate(layoutId, null);
        this.actionButton = view.findViewById(R.id.button_link);
        this.platformLogo = view.findViewById(R.id.adn_logo);
        this.introText = view.findViewById(R.id.text_ad_content);
        this.titleText = view.findViewById(R.id.text_ad_owner);
        return view;
    }
}

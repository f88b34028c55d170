/*
 * Builds the flip-card sign-in coin dialog for a FlipRedPacketFragment. The constructor creates a
 * CoinAdBottomDialog on the fragment's activity, loads dialog_sign_flip into it and looks up its
 * child views. It then shows, hides or restyles those views according to type. Click handlers for
 * the close image, common sign layout and confirm text receive the dialog, while the top sign
 * layout's handler receives this holder. The finished dialog is exposed through the dialog field.
 */
package com.ralterix.android.tools.redenvelope;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import kotlin.LazyKt;
import unnamed.ViewClick;
import kotlin.jvm.functions.Function0;

public final class FlipCardCoinHolder {

    /**
     * Layout variant: 1 and 2 switch between the top and common sign layouts,
     * any other value shows the "go get it" layout.
     */
    public final int type;
    /**
     * The dialog that owns every view referenced by the fields below; the constructor makes it
     * non-cancelable.
     */
    public final CoinAdBottomDialog dialog;
    /**
     * Each view field is null when the dialog has no content view or the layout lacks that id,
     * which is why the constructor guards every use.
     */
    public final ImageFilterView bottomImage;

    public final ImageView centerImage;

    public final ImageView closeImage;

    public final TextView goldBalanceText;
    public final FrameLayout commonSignLayout;
    public final FrameLayout topSignLayout;
    public final TextView confirmText;

    public final LinearLayout totalLayout;

    public final TextView coinText;

    public final TextView playText;

    public final TextView happyText;
    public final TextView addNumText;

    /**
     * The constructor never assigns this, so it stays null until code outside the holder sets it.
     */
    public Function0 dialogListener;
    public FlipCardCoinHolder(final FlipRedPacketFragment mContext, int type) {
        this.type = type;
        LazyKt.lazy(FlipCardCoinDialogAnimator.INSTANCE);
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // holder must be created while the fragment is attached.
        final CoinAdBottomDialog dialog =
                new CoinAdBottomDialog(mContext.requireActivity(), R.style.CommonCloseDialogTheme);
        dialog.addContentLayout(R.layout.dialog_sign_flip);
        final View view = dialog.getContentView();
        // If getContentView returns null, every lookup here yields null, and the type branches and
        // click registrations below then do nothing.
        final ViewGroup adContainer = view != null ? view.findViewById(R.id.must_ad_view) : null;
        bottomImage = view != null ? view.findViewById(R.id.must_bottom_iv) : null;
        centerImage = view != null ?  view.findViewById(R.id.must_center_iv) : null;
        closeImage = view != null ?  view.findViewById(R.id.must_close_iv) : null;
        goldBalanceText = view != null ?  view.findViewById(R.id.must_gold_balance) : null;
        commonSignLayout = view != null ?  view.findViewById(R.id.must_common_sign) : null;
        topSignLayout = view != null ?  view.findViewById(R.id.must_top_sign) : null;
        confirmText = view != null ?  view.findViewById(R.id.must_widfirm) : null;
        totalLayout = view != null ?  view.findViewById(R.id.must_total_ll) : null;
        final TextView allText = view != null ?  view.findViewById(R.id.must_all_tv) : null;
        coinText = view != null ?  view.findViewById(R.id.must_coin_tv) : null;
        addNumText = view != null ?  view.findViewById(R.id.must_addnum_tv) : null;
        playText = view != null ?  view.findViewById(R.id.must_play_txt) : null;
        happyText = view != null ?  view.findViewById(R.id.must_happy_tv) : null;

        // Type 1 swaps the common sign layout for the top one and replaces the play label's text.
        if (type == 1) {
            if (commonSignLayout != null) {
                commonSignLayout.setVisibility(View.GONE);
            }
            if (topSignLayout != null) {
                topSignLayout.setVisibility(View.VISIBLE);
            }
            if (playText != null) {
                playText.setText("奖励翻倍");
            }
        } else if (type == 2) {
            // Type 2 shows the common sign layout and hides the top one, leaving the play label
            // with the text the layout gives it.
            if (commonSignLayout != null) {
                commonSignLayout.setVisibility(View.VISIBLE);
            }
            if (topSignLayout != null) {
                topSignLayout.setVisibility(View.GONE);
            }
        } else {
            // Any other value, for example 0 or 3, swaps the bottom and center images. It hides
            // the balance, common sign, total and coin views and shows the top sign layout and the
            // add-number text.
            if (bottomImage != null) {
                bottomImage.setImageResource(R.mipmap.icon_sign_tips_long);
            }
            if (centerImage != null) {
                centerImage.setImageResource(R.mipmap.icon_slip_sign);
            }
            if (goldBalanceText != null) {
                goldBalanceText.setVisibility(View.GONE);
            }
            if (commonSignLayout != null) {
                commonSignLayout.setVisibility(View.GONE);
            }
            if (topSignLayout != null) {
                topSignLayout.setVisibility(View.VISIBLE);
            }
            if (totalLayout != null) {
                totalLayout.setVisibility(View.GONE);
            }
            if (coinText != null) {
                coinText.setVisibility(View.GONE);
            }
            if (addNumText != null) {
                addNumText.setVisibility(View.VISIBLE);
            }
            if (playText != null) {
                playText.setText("去获取");
            }
        }

        // The close, common sign and confirm handlers each get the dialog, while the top sign
        // handler gets this holder; all four pass the same 2000L argument.
        if (closeImage != null) {
            ViewClick.click(closeImage, 2000L, new FlipCardCloseClick(dialog));
        }
        if (commonSignLayout != null) {
            ViewClick.click(commonSignLayout, 2000L, new FlipCardCloseClickAlt(dialog));
        }
        if (confirmText != null) {
            ViewClick.click(confirmText,2000L,new FlipCardWithdrawClick(dialog));
        }
        if (topSignLayout != null) {
            ViewClick.click(topSignLayout , 2000L, new FlipCardRewardClick(this));
        }

        // With cancelable turned off, closing the dialog is left to the click handlers registered
        // above.
        dialog.setCancelable(false);

        // The field is stored last, after all views and handlers are set up.
        this.dialog = dialog;
    }
}

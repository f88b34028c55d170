/*
 * Builds the double-coin dialog for RedPacketRainActivity. The constructor creates a
 * CoinAdBottomDialog on that activity, loads item_packet_rain_doublie_coin and finds its views. It
 * wires the close view to a dismiss handler, which gets both the dialog and this holder. The
 * double-coin view goes to a reward handler that gets only this holder. The dialog is made
 * non-cancelable and stored with the double-coin view.
 */
package com.ralterix.android.tools.redenvelope;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseLibActivity;

import kotlin.LazyKt;
import unnamed.ViewClick;
import kotlin.jvm.functions.Function0;

public final class RedPacketRainDoubleCoinHolder {
    public final CoinAdBottomDialog dialog;
    public final View doubleCoinView;
    public final BaseLibActivity activity;

    /**
     * The constructor never assigns this, so it stays null until code outside the holder sets it.
     */
    public Function0 listener;
    public RedPacketRainDoubleCoinHolder(final RedPacketRainActivity mContext) {
        this.activity = mContext;
        LazyKt.lazy(RedPacketRainDoubleCoinAnimatorSet.INSTANCE);
        final CoinAdBottomDialog dialog = new CoinAdBottomDialog(mContext, R.style.CommonCloseDialogTheme);
        dialog.addContentLayout(R.layout.item_packet_rain_doublie_coin);
        final View view = dialog.getContentView();
        // Every lookup returns null when the dialog has no content view, and the null checks below
        // then skip both click registrations.
        final ViewGroup adContainer = view != null ?  view.findViewById(R.id.must_ad_content_layout) : null;
        final View doubleCoinRlv = view != null ?  view.findViewById(R.id.must_double_coin_any) : null;
        final TextView coinCountTv = view != null ? view.findViewById(R.id.must_coin_count_tv) : null;
        final TextView coinMoneyTv = view != null ? view.findViewById(R.id.must_coin_money_tv) : null;
        final View closeView = view != null ? view.findViewById(R.id.must_dialog_close_any) : null;

        if (closeView != null) {
            ViewClick.click(closeView, 2000L, (kotlin.jvm.functions.Function1) new RedPacketRainDoubleCoinDismissListener(dialog, this));
        }
        if (doubleCoinRlv != null) {
            ViewClick.click(doubleCoinRlv, 2000L, (kotlin.jvm.functions.Function1) new RedPacketRainDoubleCoinRewardListener(this));
        }
        dialog.setCancelable(false);
        // The field is null when the content view or the id is missing.
        this.doubleCoinView = doubleCoinRlv;
        this.dialog = dialog;
    }
}

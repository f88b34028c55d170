/*
 * Shows a modal picker dialog. It inflates a layout, using a default when none is given, fills a
 * wheel view with the list and styles it from the int arguments. It then wires a cancel view and a
 * confirm view. Confirm passes the list entry at the wheel's current position to the callback and
 * then dismisses; cancel only dismisses. Any of the four views missing from the layout is skipped,
 * so a custom layout need not contain every id.
 */
package com.ralterix.android.tools.loan.utils;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralterix.android.tools.loan.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

import unnamed.DialogShowAnimListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.ViewClick;

public abstract class DialogUtils {

    public static void showLoanTypeDialog(
            FragmentActivity activity,
            List list,
            String title,
            Integer layoutId,
            int titleColorInt, int subTitleCounts,
            int itemHeight,
            int subTitleFontSize,
            boolean holography, int finalPosition,
            Function1 callFunction
    ) {
        Intrinsics.checkNotNullParameter(list, "list");
        // A null layoutId or a layoutId of 0 falls back to the bundled dialog_loan_type layout.
        // Any other value, such as a custom layout id, is inflated as given and should carry the
        // same view ids.
        int tempLayoutId = (layoutId != null && layoutId.intValue() == 0) || layoutId == null
                ? R.layout.dialog_loan_type
                : layoutId.intValue();
        final Dialog dialog = new Dialog(activity, R.style.NewADDialogStyle);
        View v = LayoutInflater.from(activity).inflate(tempLayoutId, null);
        TextView mTitleTv = (TextView) v.findViewById(R.id.must_dialog_title_tv);
        WheelView mWheelView = (WheelView) v.findViewById(R.id.must_wheel_view);
        View mCancelView = v.findViewById(R.id.must_dialog_cancle_any);
        View mConfirmView = v.findViewById(R.id.must_dialog_confirm_any);

        if (mWheelView != null) {
            mWheelView.setWheelAdapter(new ArrayWheelAdapter(activity));
            mWheelView.setWheelData(list);
            // The style is filled from parameters whose names differ from their use: itemHeight
            // sets the text size, subTitleFontSize the selected text size, titleColorInt the text
            // colour and subTitleCounts the selected text colour.
            final WheelView.WheelViewStyle webViewStyle = new WheelView.WheelViewStyle();
            webViewStyle.textSize = itemHeight;
            webViewStyle.selectedTextSize = subTitleFontSize;
            webViewStyle.textColor = titleColorInt;
            webViewStyle.selectedTextColor = subTitleCounts;
            if (holography) {
                mWheelView.setSkin(WheelView.Skin.Holo);
                // finalPosition is the divider line colour (LoanOptionClickListener passes
                // wheelLineColor), applied only with the Holo skin; otherwise it is ignored.
                webViewStyle.holoBorderColor = finalPosition;
            }
            mWheelView.setStyle(webViewStyle);
        }
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }

        if (mCancelView != null) {

            ViewClick.click(mCancelView, 2000L,
                    new Function1() {
                        @Override
                        public Object invoke(Object view) {
                            // The cancel action only dismisses; callFunction is not invoked.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return null;
                        }
                    }
            );
        }
        if (mConfirmView != null) {
            ViewClick.click(mConfirmView, 2000L,
                    new Function1() {
                        @Override
                        public Object invoke(Object view) {
                            if (list != null && mWheelView != null) {
                                // The chosen value is the list entry at the wheel's current
                                // position, cast to String, so the list must hold strings or
                                // confirming throws ClassCastException.
                                String rs = (String) list.get(mWheelView.getCurrentPosition());
                                if (callFunction != null) {
                                    callFunction.invoke(rs);
                                }
                            }
                            // The dialog is dismissed even when no value could be delivered.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return null;
                        }
                    });
        }
        dialog.setContentView(v);
        dialog.setOnShowListener(new DialogShowAnimListener(2, dialog));
        // Touches outside the dialog do not cancel it. show runs last so that the content view and
        // the show listener are already set when it appears.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}

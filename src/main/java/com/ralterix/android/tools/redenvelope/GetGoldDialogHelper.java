/*
 * Builds and shows a non-cancelable gold-reward dialog. It inflates the dialog_get_gold layout,
 * then fills in the gained amount and the balance with its money value. The line under the balance
 * depends on whether the gold count reaches 3000. Confirm runs onConfirm and then dismisses the
 * dialog, while onWithdraw goes only to the span used in the 3000-or-more case.
 */
package com.ralterix.android.tools.redenvelope;

import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseLibActivity;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public abstract class GetGoldDialogHelper {

    public static void show(
            BaseLibActivity activity,
            String getGold,
            String currentGold,
            String currentMoney,
            Function0 onWithdraw,
            Function0 onConfirm) {
        /*创建dialog*/
        Dialog dialog = new Dialog(activity, R.style.DialogStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_get_gold, null);
        // The close, button and text views are used without null checks, so the layout must
        // contain them or a NullPointerException is thrown; only the ad view is guarded.
        view.findViewById(R.id.iv_close_must).setOnClickListener(v -> dialog.dismiss());      // 点击关闭dialog
        view.findViewById(R.id.fl_button).setOnClickListener(v -> { onConfirm.invoke(); dialog.dismiss(); });   // 点击确定按钮
        RunHalfViewGroup ad = view.findViewById(R.id.fl_ad_content);
        if (ad != null) {
            ad.setVisibility(View.VISIBLE);
        }

        ((TextView) view.findViewById(R.id.tv_get_gold_must)).setText("恭喜获得" +
                getGold + "金币");       // 获得金币数量
        ((TextView) view.findViewById(R.id.tv_my_gold_must)).setText("金币余额" +
                currentGold + "≈" + currentMoney + " 元");     // 金币余额

        // currentGold must parse as an int: "3000" picks RewardEnoughSpan, "2999" picks
        // RewardShortBlock, and a value such as "3,000" makes parseInt throw before the dialog is
        // shown.
        TextView currentGoldText = view.findViewById(R.id.tv_current_gold_must);
        // 如果大于等于3000 提示 可立即提款
        currentGoldText.setText(Integer.parseInt(currentGold) >= 3000
                ? me.gujun.android.span.SpanKt.span(new RewardEnoughSpan(onWithdraw)) :
                me.gujun.android.span.SpanKt.span(new RewardShortBlock(currentGold)));
        // Lets clickable spans in this text receive taps.
        currentGoldText.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        /*设置点击外部不可取消*/
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}

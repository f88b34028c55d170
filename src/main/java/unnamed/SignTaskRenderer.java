/*
 * Renders the row of daily sign-in views from task center data, treating view index i as day i +
 * 1. For each view it restarts an endless floating animation on the tip, shows the day's point
 * value, and styles the view as past, today or future relative to the continuous sign-in days.
 * Today's style also depends on whether the first daily task was received. The sign task list is
 * kept in a static field that each call replaces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrafen.news.App;
import com.alrafen.news.R;
import com.alrafen.news.bean.TaskCenterData;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class SignTaskRenderer {
    /**
     * Replaced on every render call and shared by all callers; when null, render leaves every view
     * untouched.
     */
    public static ArrayList signTaskList;

    /**
     * Both arguments must be non-null. The daily task list needs at least one entry, and a
     * non-null sign task list needs at least as many entries as there are views, or get throws.
     */
    public static void render(java.util.List signItemVies, TaskCenterData earnGold) {
        Intrinsics.checkNotNullParameter(signItemVies, "signItemVies");
        Intrinsics.checkNotNullParameter(earnGold, "earnGold");
        signTaskList = earnGold.getSignTaskList();
        int size = signItemVies.size();
        for (int i = 0; i < size; i++) {
            View view = (View) signItemVies.get(i);
            earnGold.getPoint();
            if (signTaskList != null) {
                // Day index of today, clamped at 0; for example, 3 continuous days give index 2,
                // so views 0 and 1 are past, 2 is today and the rest are future, and 0 days also
                // give index 0.
                int todayIndex = Math.max(earnGold.getContinuityDays() - 1, 0);
                // The received flag comes only from the first daily task; it is also the value
                // written to the log line.
                boolean received = ((TaskCenterData.PointDailyTask) earnGold.getPointDailyTaskList().get(0)).getReceived();
                Logger.log("renderSignItem----todayIndex:" + received);
                ImageView goldIcon = (ImageView) view.findViewById(R.id.iv_seize_gold_icon);
                TextView goldNum = (TextView) view.findViewById(R.id.tv_seize_gold_num);
                TextView goldDes = (TextView) view.findViewById(R.id.tv_seize_gold_des);
                View signState = view.findViewById(R.id.ll_sign_state);
                TextView signTip = (TextView) view.findViewById(R.id.tv_sign_tip);
                LinearLayout signTipLayout = (LinearLayout) view.findViewById(R.id.ll_sign_tip);
                // The map is keyed by tip view, and cancelling the previous set keeps repeated
                // renders from stacking infinite animations on one view.
                HashMap animatorMap = ShakeAnimator.animatorMap;
                Object previousSet = animatorMap.get(signTipLayout);
                if (previousSet instanceof AnimatorSet) {
                    ((AnimatorSet) previousSet).cancel();
                }
                // endless up-and-down floating of the sign tip
                AnimatorSet animatorSet = new AnimatorSet();
                // The translationY keyframes are in pixels, so the tip moves up 2 px, back, down 2
                // px and back over each 2-second cycle.
                ObjectAnimator animator = ObjectAnimator.ofFloat(signTipLayout, "translationY",
                        new float[]{0.0F, -2.0F, 0.0F, 2.0F, 0.0F});
                animator.setDuration(2000L);
                // An INFINITE repeat count loops forever. The looping animator started for this
                // view on an earlier call is cancelled before a new one starts.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animatorSet.play(animator);
                animatorSet.start();
                animatorMap.put(signTipLayout, animatorSet);
                signTip.setText("最高8元");
                // The point stays 0 when the task entry for this day is null.
                int point = 0;
                ArrayList taskList = signTaskList;
                if (taskList != null) {
                    TaskCenterData.SignTask signTask = (TaskCenterData.SignTask) taskList.get(i);
                    if (signTask != null) {
                        point = signTask.getPoint();
                    }
                }
                goldNum.setText(String.valueOf(RewardPointUtil.calculatePoint(point, 4)));
                Context context = App.appContext;
                // One specific package name gets a light translucent text color and every other
                // package gets dark gray; past and today branches override it.
                if (Intrinsics.areEqual(context.getPackageName(), "com.csxm.lovemoney")) {
                    goldNum.setTextColor(Color.parseColor("#e6ffffff"));
                } else {
                    goldNum.setTextColor(Color.parseColor("#333333"));
                }
                // Setters in each branch run in sequence and the last call wins. A past day ends
                // with the tip GONE, the state selected, a red label and gold points; its click
                // listener is removed.
                if (i < todayIndex) {
                    view.setOnClickListener(null);
                    goldNum.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(signTipLayout);
                    signTipLayout.setVisibility(View.INVISIBLE);
                    signState.setSelected(false);
                    goldDes.setText("已领");
                    goldNum.setTextColor(Color.parseColor("#999999"));
                    goldDes.setTextColor(Color.parseColor("#999999"));
                    signTipLayout.setVisibility(View.GONE);
                    goldDes.setTextColor(Color.parseColor("#FF4C4C"));
                    goldDes.setText("已签到");
                    goldNum.setTextColor(Color.parseColor("#C37E04"));
                    signState.setSelected(true);
                } else if (i == todayIndex) {
                    // An unreceived today ends with the tip GONE despite the earlier VISIBLE, the
                    // play icon shown, and a day label from the 1-based index, e.g. i = 2 gives 3.
                    if (!received) {
                        signState.setSelected(true);
                        goldNum.setVisibility(View.GONE);
                        Intrinsics.checkNotNull(signTipLayout);
                        signTipLayout.setVisibility(View.VISIBLE);
                        View playIcon = view.findViewById(R.id.iv_play);
                        Intrinsics.checkNotNullExpressionValue(playIcon, "findViewById(...)");
                        playIcon.setVisibility(View.VISIBLE);
                        signTipLayout.setVisibility(View.GONE);
                        goldDes.setTextColor(Color.parseColor("#FF4C4C"));
                        goldDes.setText("第" + (i + 1) + "天");
                        goldNum.setTextColor(Color.parseColor("#C37E04"));
                        goldNum.setVisibility(View.VISIBLE);
                        goldIcon.setImageResource(R.mipmap.icon_task_sign_yes2);
                    } else {
                        // A received today ends with the play icon hidden, white points and a red
                        // label; unlike the other branches, today's click listener is left as it
                        // was.
                        goldNum.setVisibility(View.VISIBLE);
                        Intrinsics.checkNotNull(signTipLayout);
                        signTipLayout.setVisibility(View.INVISIBLE);
                        goldIcon.setImageResource(R.mipmap.icon_task_sign_yes2);
                        View playIcon = view.findViewById(R.id.iv_play);
                        Intrinsics.checkNotNullExpressionValue(playIcon, "findViewById(...)");
                        playIcon.setVisibility(View.GONE);
                        signState.setSelected(true);
                        goldDes.setText("已签到");
                        signTipLayout.setVisibility(View.GONE);
                        goldNum.setTextColor(Color.parseColor("#ffffff"));
                        goldDes.setTextColor(Color.parseColor("#FF4C4C"));
                    }
                } else {
                    // A future day ends with the later of the two icons set, the tip GONE and no
                    // click listener.
                    view.setOnClickListener(null);
                    signState.setSelected(false);
                    Intrinsics.checkNotNull(signTipLayout);
                    signTipLayout.setVisibility(View.INVISIBLE);
                    goldNum.setVisibility(View.VISIBLE);
                    goldIcon.setImageResource(R.mipmap.icon_task_sign_no);
                    goldDes.setText("第" + (i + 1) + "天");
                    goldNum.setTextColor(Color.parseColor("#FF4C4C"));
                    goldIcon.setImageResource(R.mipmap.icon_task_sign_yes);
                    signTipLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}

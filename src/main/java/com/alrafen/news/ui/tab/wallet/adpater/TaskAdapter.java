/*
 * Binds each daily point task to one row of a list. convert first returns the recycled row to a
 * neutral state and fills the shared text fields, then picks the icon, label and button look from
 * the task's type code. The button state comes from comparing the number of completions with the
 * total and, for claimable types, from whether the reward was received. Every label passes through
 * setVerticalText, which stacks characters one per line for a single package name and sets plain
 * text otherwise. For type 3, package-name checks also choose among button backgrounds and text
 * colours.
 */
package com.alrafen.news.ui.tab.wallet.adpater;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.TaskCenterData;

import java.util.List;

import unnamed.ALogManager;
import unnamed.NumberFormatExtKt;

/**
 * All items share the one layout id given to the constructor, so each type code only changes the
 * contents and look of the same set of views.
 */
public final class TaskAdapter extends BaseQuickAdapter<TaskCenterData.PointDailyTask, BaseViewHolder> {

    // In the "com.cssg.makemoney" build the text is laid out vertically, one character per line.
    public final void setVerticalText(TextView tv, String text) {
        // Only this branch calls text.length(), so a null text fails here but reaches setText
        // unchanged in the other branch. An empty text gives an empty label in both branches.
        if (Intrinsics.areEqual(getContext().getPackageName(), "com.cssg.makemoney")) {
            StringBuffer buffer = new StringBuffer();
            int length = text.length();
            for (int i = 0; i < length; i++) {
                char charAt = text.charAt(i);
                // A newline goes before every character except the first, so there is no leading
                // or trailing blank line. For "已完成" the result is 已, newline, 完, newline, 成.
                if (buffer.length() == 0) {
                    buffer.append(charAt);
                } else {
                    buffer.append("\n");
                    buffer.append(charAt);
                }
            }
            tv.setText(buffer.toString());
        } else {
            tv.setText(text);
        }
    }

    /**
     * The base adapter calls this for each row it binds. A holder keeps whatever its last item
     * set, so the body must reset every attribute that any branch changes. Each case ends in
     * return, so nothing runs after the switch.
     */
    @Override
    public final void convert(BaseViewHolder holder, TaskCenterData.PointDailyTask item) {
        // Both checks throw before any view is touched if a null holder or item is ever passed in.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The gold block, divider and alpha are put back because type 5 hides the divider and
        // types 6 to 10 dim the button and name to 0.4. Without this, a recycled row would keep
        // those looks for an unrelated task.
        holder.setVisible(R.id.ll_gold, true);
        holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        ((TextView) holder.getView(R.id.tv_action)).setAlpha(1f);
        ((TextView) holder.getView(R.id.tv_name)).setAlpha(1f);
        TextView currentTv = holder.getView(R.id.tv_action);
        // A recycled holder still shows what the previous row set on the button: the layout's look
        // comes back first (no background or icon, and its text colours, kept at the first bind).
        if (currentTv.getTag() == null) {
            // The tag must be captured only while null, on the first bind, before any branch has
            // recoloured the button. Taking it on a later bind could save a colour that a previous
            // row set.
            currentTv.setTag(currentTv.getTextColors());
        }
        currentTv.setTextColor((ColorStateList) currentTv.getTag());
        // Resource 0 removes the background, and the 0 on the next line pairs with the icon
        // resources that the claim branches pass to the same helper.
        holder.setBackgroundResource(R.id.tv_action, 0);
        ALogManager.setCompoundDrawable(currentTv, 0);
        // Types 2 to 5 replace this label only once the task is complete, and type 1 never
        // replaces it. Codes outside 1 to 11 keep it.
        setVerticalText(currentTv, "去赚钱");
        // For example, title "Read" with complete number 2 and total 5 gives "Read 2/5". Several
        // cases below overwrite this name, the intro or the reward text.
        holder.setText(R.id.tv_name, item.getTitle() + ' ' + item.getCompleteNumber() + '/' + item.getTotal())
                .setText(R.id.tv_intro, item.getDesc())
                .setText(R.id.tv_reward_point, "+" + NumberFormatExtKt.formatNumber(item.getPoint(), 6));
        // Each numbered branch loads its icon through Glide from a bundled mipmap before setting
        // its labels.
        switch (item.getType()) {
            case 1:
                Glide.with(getContext()).load(R.mipmap.icon_task_medal).into((ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_name, item.getTitle());
                // Type 1 drops the count from the name and shows the raw point value after the
                // prefix, not the formatted value set above.
                holder.setText(R.id.tv_reward_point, "最高" + item.getPoint());
                return;
            case 2:
                Glide.with(getContext()).load(R.mipmap.icon_wallet_video).into((ImageView) holder.getView(R.id.iv_icon));
                // Done means the complete number is at least the total, as in 3 of 3. Only the
                // background changes here, so the text keeps the colour restored by the reset.
                if (item.getCompleteNumber() >= item.getTotal()) {
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_complete_shape);
                    return;
                }
                return;
            case 3:
                Glide.with(getContext()).load(R.mipmap.icon_guagua_task).into((ImageView) holder.getView(R.id.iv_icon));
                // Complete and unclaimed shows the claim label. Complete and claimed shows the
                // done label. Incomplete keeps the default label from the reset.
                if (item.getCompleteNumber() >= item.getTotal()) {
                    if (!item.getReceived()) {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "可领取");
                        // Three package names each get their own background and text colour. Any
                        // other falls back to the receive shape with black text.
                        if (Intrinsics.areEqual(getContext().getPackageName(), "com.cssg.makemoney")) {
                            holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                            holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.black));
                        } else if (Intrinsics.areEqual(getContext().getPackageName(), "com.csxc.gainmoney")) {
                            holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape);
                            holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        } else if (Intrinsics.areEqual(getContext().getPackageName(), "com.csxm.lovemoney")) {
                            holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_btn_border_red_20);
                            holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        } else {
                            holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape);
                            holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.black));
                        }
                    } else {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                        if (Intrinsics.areEqual(getContext().getPackageName(), "com.cssg.makemoney")) {
                            holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_complete_shape2);
                        } else {
                            holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_complete_shape);
                        }
                    }
                }
                return;
            case 4:
                Glide.with(getContext()).load(R.mipmap.icon_wallet_news).into((ImageView) holder.getView(R.id.iv_icon));
                // Type 4 only swaps the label once complete, and its button keeps the reset look.
                if (item.getCompleteNumber() >= item.getTotal()) {
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "去浏览");
                    return;
                }
                return;
            case 5:
                Glide.with(getContext()).load(R.mipmap.icon_wallet_novel).into((ImageView) holder.getView(R.id.iv_icon));
                if (item.getCompleteNumber() >= item.getTotal()) {
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "去浏览");
                }
                // Type 5 is the only branch that hides the divider. The reset near the top shows
                // it again for the next item bound to this holder.
                View divider = holder.getView(R.id.v_line);
                Intrinsics.checkNotNullParameter(divider, "view");
                // Gone, so the divider also gives up its space in the layout.
                divider.setVisibility(View.GONE);
                return;
            case 6:
                // Types 6 to 9 differ only in their fixed name and icon. Each replaces the "title
                // count/total" name and has three states: complete but unclaimed, complete and
                // claimed, and not complete.
                holder.setText(R.id.tv_name, "任务一");
                Glide.with(getContext()).load(R.mipmap.icon_task_01).into((ImageView) holder.getView(R.id.iv_icon));
                if (item.getCompleteNumber() >= item.getTotal()) {
                    // Unclaimed: a red bordered background with white text and an icon set through
                    // the helper.
                    if (!item.getReceived()) {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "领取");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_btn_border_red_20);
                        holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_white_play);
                        return;
                    }
                    // Claimed: the same background and colour as the incomplete state, with the
                    // button and name dimmed to 0.4 alpha. The reset at the top restores full
                    // alpha for the next bind.
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                    holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                    ((TextView) holder.getView(R.id.tv_action)).setAlpha(0.4f);
                    ((TextView) holder.getView(R.id.tv_name)).setAlpha(0.4f);
                    return;
                }
                // Not complete yet, for example 1 of 3, so it shows the go-complete label with the
                // other icon.
                setVerticalText((TextView) holder.getView(R.id.tv_action), "去完成");
                holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_play);
                return;
            case 7:
                // Same three states and looks as type 6, with its own name and icon.
                holder.setText(R.id.tv_name, "任务二");
                Glide.with(getContext()).load(R.mipmap.icon_task_02).into((ImageView) holder.getView(R.id.iv_icon));
                if (item.getCompleteNumber() >= item.getTotal()) {
                    if (!item.getReceived()) {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "领取");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_btn_border_red_20);
                        holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_white_play);
                        return;
                    }
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                    holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                    ((TextView) holder.getView(R.id.tv_action)).setAlpha(0.4f);
                    ((TextView) holder.getView(R.id.tv_name)).setAlpha(0.4f);
                    return;
                }
                setVerticalText((TextView) holder.getView(R.id.tv_action), "去完成");
                holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_play);
                return;
            case 8:
                // Same three states and looks as type 6, with its own name and icon.
                holder.setText(R.id.tv_name, "任务三");
                Glide.with(getContext()).load(R.mipmap.icon_task_03).into((ImageView) holder.getView(R.id.iv_icon));
                if (item.getCompleteNumber() >= item.getTotal()) {
                    if (!item.getReceived()) {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "领取");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_btn_border_red_20);
                        holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_white_play);
                        return;
                    }
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                    holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                    ((TextView) holder.getView(R.id.tv_action)).setAlpha(0.4f);
                    ((TextView) holder.getView(R.id.tv_name)).setAlpha(0.4f);
                    return;
                }
                setVerticalText((TextView) holder.getView(R.id.tv_action), "去完成");
                holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_play);
                return;
            case 9:
                // Same three states and looks as type 6, with its own name and icon.
                holder.setText(R.id.tv_name, "任务四");
                Glide.with(getContext()).load(R.mipmap.icon_task_04).into((ImageView) holder.getView(R.id.iv_icon));
                if (item.getCompleteNumber() >= item.getTotal()) {
                    if (!item.getReceived()) {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "领取");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_btn_border_red_20);
                        holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_white_play);
                        return;
                    }
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                    holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                    ((TextView) holder.getView(R.id.tv_action)).setAlpha(0.4f);
                    ((TextView) holder.getView(R.id.tv_name)).setAlpha(0.4f);
                    return;
                }
                setVerticalText((TextView) holder.getView(R.id.tv_action), "去完成");
                holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_play);
                return;
            case 10:
                // Type 10 moves the title into the intro line and treats a single completion as
                // done, so 1 of 5 already offers the claim.
                holder.setText(R.id.tv_name, "任务五");
                Glide.with(getContext()).load(R.mipmap.icon_task_05).into((ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_intro, String.valueOf(item.getTitle()));
                if (item.getCompleteNumber() >= 1) {
                    if (!item.getReceived()) {
                        setVerticalText((TextView) holder.getView(R.id.tv_action), "领取");
                        holder.setBackgroundResource(R.id.tv_action, R.drawable.shape_btn_border_red_20);
                        holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.white));
                        ALogManager.setCompoundDrawable((TextView) holder.getView(R.id.tv_action), R.mipmap.icon_go_white_play);
                        return;
                    }
                    setVerticalText((TextView) holder.getView(R.id.tv_action), "已完成");
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                    holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                    ((TextView) holder.getView(R.id.tv_action)).setAlpha(0.4f);
                    ((TextView) holder.getView(R.id.tv_name)).setAlpha(0.4f);
                    return;
                }
                // Unlike types 6 to 9, the incomplete state sets no icon here, so only the reset's
                // call with 0 applies.
                setVerticalText((TextView) holder.getView(R.id.tv_action), "去完成");
                holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                return;
            case 11:
                // Type 11 has no completion check. It always shows the fixed reward text, the
                // title as intro and the same action label and look.
                holder.setText(R.id.tv_name, "任务六");
                Glide.with(getContext()).load(R.mipmap.icon_task_06).into((ImageView) holder.getView(R.id.iv_icon));
                holder.setText(R.id.tv_reward_point, "海量金币");
                holder.setText(R.id.tv_intro, String.valueOf(item.getTitle()));
                setVerticalText((TextView) holder.getView(R.id.tv_action), "去抽奖");
                holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_receive_shape2);
                holder.setTextColor(R.id.tv_action, getContext().getResources().getColor(R.color.color_FF4F2F));
                return;
            // Any other code keeps the reset state: the default label, no background, and the
            // shared name, intro and reward text.
            default:
                return;
        }
    }

    /**
     * The layout id is inflated for every row, and the list becomes the adapter's data.
     */
    public TaskAdapter(int layoutResId, List<TaskCenterData.PointDailyTask> list) {
        super(layoutResId, list);
    }
}

/*
 * Renders daily point tasks in the wallet's task list. convert first resets the shared parts of
 * the row, then picks a layout by task type: types 2 and 100 show progress and a claim state, 102
 * depends on whether WeChat is bound, 103 always offers to go complete, and every other type
 * follows the progress count and received flag. Claimed rows swap to a different button background
 * than the other states.
 */
package com.alrafen.news.ui.tab.wallet.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alrafen.news.R;
import com.alrafen.news.bean.TaskCenterData;
import com.alrafen.news.util.MmkvUtil;

import java.util.ArrayList;
import java.util.Objects;

import androidx.core.content.ContextCompat;

public final class EarnTaskAdapter extends BaseQuickAdapter<TaskCenterData.PointDailyTask, BaseViewHolder> {


    public EarnTaskAdapter(ArrayList<TaskCenterData.PointDailyTask> task_list) {
        super(R.layout.task_item_layout, task_list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder holder, TaskCenterData.PointDailyTask item) {
        TextView tvAction = holder.getView(R.id.tv_action);
        // Rows are recycled, so the gold row, action text, button background, button icon and
        // reward text are restored first.
        // Branches override only some of them.
        holder.setVisible(R.id.ll_gold, true);
        tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvAction.setBackgroundResource(R.drawable.wallet_btn_bg_shape);
        holder.setText(R.id.tv_action, "去完成");
        holder.setText(R.id.tv_reward_point, "+" + item.getPoint());
        holder.setText(R.id.tv_name, String.valueOf(item.getTitle()));
        holder.setText(R.id.tv_intro, String.valueOf(item.getDesc()));
        // A task worth 0 points hides the whole reward row instead of showing "+0".
        if (item.getPoint() == 0) {
            holder.setGone(R.id.ll_gold, true);
        } else {
            holder.setText(R.id.tv_reward_point, "+" + item.getPoint());
        }

        // Each case returns right away, so any new step for a type has to be added inside its own
        // case.
        switch (item.getType()) {
            case 2:
            case 100:
                // Claimed wins over finished: a row that is both complete and received shows
                // "已领取".
                if (item.getReceived()) {
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvAction.setText("已领取");
                    tvAction.setBackgroundResource(R.drawable.wallet_title_bg_shape);
                } else if (item.getCompleteNumber() == item.getTotal()) {
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvAction.setText("领取");
                    tvAction.setBackgroundResource(R.drawable.wallet_btn_bg_shape);
                } else {
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tvAction.getContext(), R.mipmap.ic_play_task_hot), null, null, null);
                    tvAction.setText("去完成");
                    tvAction.setBackgroundResource(R.drawable.wallet_btn_bg_shape);
                }
                // Progress is appended in every state of these types, e.g. 3 of 5 done reads "desc
                // (3/5)".
                holder.setText(R.id.tv_intro, item.getDesc() + " (" + item.getCompleteNumber() + "/" + item.getTotal() + ")");
                return;
            case 102:
                // Task 102 can only be claimed once WeChat is bound
                if (Objects.equals(MmkvUtil.getValue(0, "bind_wx"), 1)) {
                    if (item.getReceived()) {
                        holder.setText(R.id.tv_intro, String.valueOf(item.getDesc()));
                        tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvAction.setText("已领取");
                        tvAction.setBackgroundResource(R.drawable.wallet_title_bg_shape);
                        return;
                    }
                    holder.setText(R.id.tv_intro, String.valueOf(item.getDesc()));
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tvAction.getContext(), R.mipmap.ic_play_task_hot), null, null, null);
                    tvAction.setText("领取");
                    return;
                }
                // Unbound users see the go-complete text with no icon, whatever the received flag
                // says.
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvAction.setText("去完成");
                holder.setText(R.id.tv_intro, String.valueOf(item.getDesc()));
                return;
            case 103:
                tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvAction.setText("去完成");
                holder.setText(R.id.tv_intro, String.valueOf(item.getDesc()));
                return;
            default:
                // Progress below the total shows go-complete, progress above it leaves the reset
                // row, and progress equal to the total shows claim or claimed.
                if (item.getCompleteNumber() != item.getTotal()) {
                    // Received is checked before progress, so a claimed task whose count is still
                    // below the total shows as claimed.
                    if (item.getReceived()) {
                        holder.setText(R.id.tv_intro, item.getDesc() + " (" + item.getCompleteNumber() + "/" + item.getTotal() + ")");
                        tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        tvAction.setText("已领取");
                        tvAction.setBackgroundResource(R.drawable.wallet_title_bg_shape);
                        return;
                    } else if (item.getCompleteNumber() < item.getTotal()) {
                        holder.setText(R.id.tv_intro, item.getDesc() + " (" + item.getCompleteNumber() + "/" + item.getTotal() + ")");
                        int type = item.getType();
                        // Types 99 and 101 write the same text the reset already set, so both
                        // paths end with the go-complete button.
                        if (type == 99 || type == 101) {
                            tvAction.setText("去完成");
                            return;
                        }
                        return;
                    } else {
                        // Reached when the count exceeds the total, e.g. 7 of 5: the row keeps the
                        // reset state and the intro has no progress suffix.
                        return;
                    }
                } else if (!item.getReceived()) {
                    holder.setText(R.id.tv_intro, item.getDesc() + " (" + item.getCompleteNumber() + "/" + item.getTotal() + ")");
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(tvAction.getContext(), R.mipmap.ic_play_task_hot), null, null, null);
                    tvAction.setText("领取");
                    return;
                } else {
                    holder.setText(R.id.tv_intro, item.getDesc() + " (" + item.getCompleteNumber() + "/" + item.getTotal() + ")");
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvAction.setText("已领取");
                    tvAction.setBackgroundResource(R.drawable.wallet_title_bg_shape);
                    return;
                }
        }
    }
}

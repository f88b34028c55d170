/*
 * Handles taps on child views inside list rows for two screens, and the mode given at construction
 * picks the behaviour. Modes 0 and 1 move one channel between the two lists of
 * ChannelMagementActivity, and every other mode cancels a saved item in MyCollectActivity. The
 * activity passed in must be the type its mode casts to, or the cast throws. Only taps on iv_close
 * in the channel modes, or on tv_cancel in the collect mode, do anything. Each adapter field is
 * checked before use, and a missing one throws an uninitialized-property exception naming that
 * field.
 */
package com.alrafen.news.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrafen.news.R;
import com.alrafen.news.ad.base.BaseActivity;
import com.alrafen.news.bean.RecordsBane;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class ListItemChildClickListener implements OnItemChildClickListener {
    /**
     * 0 and 1 select the two channel moves; any other value selects the collect-cancel branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public ListItemChildClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter ad, View view, int position) {
        // The cast is checked only at runtime, so a MyCollectActivity built with mode 0 or 1 fails
        // with a ClassCastException here.
        switch (this.mode) {
            case 0:
                // Moves a channel from the user's channels to the addable channels
                ChannelMagementActivity channelActivity = (ChannelMagementActivity) this.activity;
                // Each check throws if its value is null, before either list is changed.
                Intrinsics.checkNotNullParameter(channelActivity, "this$0");
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(view, "view");
                if (view.getId() == R.id.iv_close) {
                    if (channelActivity.adapter != null) {
                        // The channel object is read at the tapped position first, because the
                        // same object is then added to the other list and removed from this one.
                        RecordsBane channel = channelActivity.adapter.getData().get(position);
                        if (channelActivity.addAdapter != null) {
                            // Adding straight to the other adapter's backing list sends no change
                            // notice, so that adapter is refreshed in full with
                            // notifyDataSetChanged below; remove on this adapter is an adapter
                            // call and is not followed by a full refresh.
                            channelActivity.addAdapter.getData().add(channel);
                            if (channelActivity.adapter != null) {
                                channelActivity.adapter.remove(channel);
                                if (channelActivity.adapter != null) {
                                    if (channelActivity.addAdapter != null) {
                                        channelActivity.addAdapter.notifyDataSetChanged();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("addAdapter");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            case 1:
                // Moves a channel from the addable channels to the user's channels and saves them
                ChannelMagementActivity managementActivity = (ChannelMagementActivity) this.activity;
                Intrinsics.checkNotNullParameter(managementActivity, "this$0");
                Intrinsics.checkNotNullParameter(ad, "ad");
                Intrinsics.checkNotNullParameter(view, "view");
                if (view.getId() == R.id.iv_close) {
                    if (managementActivity.addAdapter != null) {
                        // Same order as mode 0 but in the other direction: read from the addable
                        // list, append to the user's list, then remove from the addable list.
                        RecordsBane channel = managementActivity.addAdapter.getData().get(position);
                        if (managementActivity.adapter != null) {
                            managementActivity.adapter.getData().add(channel);
                            if (managementActivity.addAdapter != null) {
                                managementActivity.addAdapter.remove(channel);
                                if (managementActivity.addAdapter != null) {
                                    if (managementActivity.adapter != null) {
                                        managementActivity.adapter.notifyDataSetChanged();
                                        // Runs only in this direction and only after both lists
                                        // hold their new contents; mode 0 calls nothing after its
                                        // refresh.
                                        managementActivity.addChannel();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("addAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("addAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addAdapter");
                    throw null;
                }
                return;
            default:
                MyCollectActivity collectActivity = (MyCollectActivity) this.activity;
                Intrinsics.checkNotNullParameter(collectActivity, "this$0");
                Intrinsics.checkNotNullParameter(ad, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Only tv_cancel acts. The news id is sent as a decimal string, and the callback
                // receives the clicked position.
                if (view.getId() == R.id.tv_cancel) {
                    if (collectActivity.myCollectAdapter != null) {
                        int newsId = collectActivity.myCollectAdapter.getData().get(position).getNewsId();
                        // This branch changes no list itself; it passes the activity and the
                        // tapped position to RemoveCollectItemAction, which collect receives as
                        // its callback.
                        collectActivity.getViewModel().collect(String.valueOf(newsId), new RemoveCollectItemAction(collectActivity, position));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("myCollectAdapter");
                    throw null;
                }
                return;
        }
    }
}

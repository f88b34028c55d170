/*
 * Bottom-sheet share dialog that inflates R.layout.dialog_share and wires its two share options to
 * ShareOptionClickListener instances bound to this dialog. The lifecycle overrides only forward to
 * the superclass.
 */
package com.alrafen.news.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alrafen.news.R;
import com.alrafen.news.ui.base.BaseBottomSheetDialogFragment;

import unnamed.ArticleActivityHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ShareOptionClickListener;

public final class ShareDialog extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    public ArticleActivityHolder shareHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public final void initRootView(View view) {
        TextView tvWx = view.findViewById(R.id.tv_wx);
        // Both options use the same listener class with this dialog; the second argument is the
        // only difference between them, 0 for tv_wx and 1 for tv_friends.
        tvWx.setOnClickListener(new ShareOptionClickListener(this, 0));
        TextView tvFriends = view.findViewById(R.id.tv_friends);
        tvFriends.setOnClickListener(new ShareOptionClickListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
    }
}

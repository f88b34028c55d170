package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.ralterix.android.tools.widget.SmoothCheckBox;
import com.ralterix.android.verticaltablayout.VerticalTabLayout;

import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

/**
 * One listener class serves several views: kind picks the branch, and target must be the type that
 * branch casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public ClickDispatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AuthWebActivity authWebActivity = (AuthWebActivity) this.target;
                Authorization.Request request = authWebActivity.request;
                // Reports result -2 with the request's state, or with a null state when no request
                // is set.
                authWebActivity.onAuthResult(-2, request != null ? request.state : null);
                return;
            case 1:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) this.target;
                smoothCheckBox.toggle();
                // After toggle(), the tick-drawing flag and drawn distance are reset before the
                // checked-state branch runs.
                smoothCheckBox.hCVjVy4 = false;
                smoothCheckBox.zax4Y = 0.0f;
                if (smoothCheckBox.XuE6) {
                    smoothCheckBox.wYTmP4pU();
                    return;
                } else {
                    smoothCheckBox.DbXmLKN();
                    return;
                }
            case 2:
                VerticalTabLayout verticalTabLayout = (VerticalTabLayout) this.target;
                // indexOfChild returns -1 when the clicked view is not a child of the tab strip, and
                // that -1 reaches setTabSelected unchanged.
                int indexOfChild = verticalTabLayout.DbXmLKN.indexOfChild(view);
                verticalTabLayout.setTabSelected(indexOfChild);
                return;
            case 3:
                com.alrafen.news.weight.SmoothCheckBox smoothCheckBox2 = (com.alrafen.news.weight.SmoothCheckBox) this.target;
                // Same steps as case 1 for the other SmoothCheckBox class, with its own checked and
                // unchecked animations.
                smoothCheckBox2.toggle();
                smoothCheckBox2.hCVjVy4 = false;
                smoothCheckBox2.zax4Y = 0.0f;
                if (smoothCheckBox2.XuE6) {
                    smoothCheckBox2.I5();
                    return;
                } else {
                    smoothCheckBox2.wYTmP4pU();
                    return;
                }
            case 4:
                ErrorView errorView = (ErrorView) this.target;
                errorView.setVisibility(View.GONE);
                errorView.PaLFc.tDy(false);
                return;
            case 5:
                PrepareView prepareView = (PrepareView) this.target;
                prepareView.X3utnJzBtc.setVisibility(View.GONE);
                // The flag is set before start(), so it is already true when playback starts.
                AdManager.getInstance().isReady = true;
                prepareView.wYTmP4pU.start();
                return;
            default:
                TitleView titleView = (TitleView) this.target;
                // This branch handles kind 6 and any other value not listed above. Orientation 1
                // is portrait. Nothing happens without an Activity or when the check is false.
                Activity activity2 = ToastUtils3.getActivity(titleView.getContext());
                if (activity2 != null && titleView.wYTmP4pU.wYTmP4pU.RANI2zTy()) {
                    activity2.setRequestedOrientation(1);
                    titleView.wYTmP4pU.I5();
                    return;
                }
                return;
        }
    }
}

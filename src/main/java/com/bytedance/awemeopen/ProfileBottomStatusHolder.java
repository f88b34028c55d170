/*
 * Shows a blocked-account or private-account notice at the bottom of a user profile, driven by the
 * view model's user live data. onBind observes that data with the page's lifecycle owner. onUnBind
 * stops observing and removes any layout listener. Each non-null user rebuilds the status
 * container. It is hidden when the view model rules it out or when the user is neither blocked nor
 * secret. Otherwise it gets one freshly inflated notice and a posted ContainerHeightAdjuster.
 */
package com.bytedance.awemeopen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.DampScrollableLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProfileBottomStatusHolder extends BasePresenter3<kotlin.Unit> {

  public final UserProfilePGParameters pgParameters;

  public final ConstraintLayout statusView;

  public final DampScrollableLayout scrollLayout;

  public User userInfo;

  public int pendingRes;

  /**
   * Kept so onUnBind can remove the exact listener that was added; null means none is registered.
   */
  public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

  public ProfileBottomStatusHolder(UserProfilePGParameters pgParameters) {
    super(pgParameters.getFragmentView());
    Intrinsics.checkNotNullParameter(pgParameters, "pgParameters");
    this.pgParameters = pgParameters;
    this.statusView = (ConstraintLayout) findViewById(R.id.profile_bottom_status_view);
    this.scrollLayout = (DampScrollableLayout) findViewById(R.id.scroll_layout);
  }

  @Override
  public void onBind(kotlin.Unit unit) {
    Intrinsics.checkNotNullParameter(unit, "unit");
    UserProfilePGParameters parameters = this.pgParameters;
    parameters.viewModel.userLiveData.observe(parameters.lifecycleOwner, this.userInfoObserver);
  }

  @Override
  public void onUnBind() {
    // Undoes what onBind and showStatus registered, so a later bind starts without leftover
    // callbacks.
    this.pgParameters.viewModel.userLiveData.removeObserver(this.userInfoObserver);
    if (globalLayoutListener != null) {
      this.statusView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
      globalLayoutListener = null;
    }
  }

  public final Observer<User> userInfoObserver = new Observer() {
    @Override
    public void onChanged(Object obj) {
      User it = (User) obj;
      userInfo = it;
      // A null user leaves the container as it was.
      if (it != null) {
        showStatus(it, statusView);
      }
    }
  };

  public final void showStatus(User user, ConstraintLayout v) {
    if (v == null) {
      return;
    } else if (!pgParameters.viewModel.shouldShowBottomStatus(user)) {
      v.setVisibility(View.GONE);
      return;
    } else {
      // Old children are cleared so that each update shows at most one notice.
      v.removeAllViews();
      // A width of 0 lets the start and end constraints set the width; -2 is WRAP_CONTENT for the
      // height.
      ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, -2);
      // With top and bottom both tied to the parent, a bias below 0.5 places the notice above the
      // vertical center.
      layoutParams.verticalBias = 0.42857143F;
      layoutParams.topToTop = 0;
      layoutParams.bottomToBottom = 0;
      layoutParams.startToStart = 0;
      layoutParams.endToEnd = 0;
      View infoView;
      if (user.isBlock()) {
        infoView = createStatusView(R.drawable.aos_profile_ic_account_info_block,
                R.string.aos_profile_block_user_title, R.string.aos_profile_block_user_subtitle);
      } else {
        infoView = null;
      }
      // Blocked takes precedence: the private notice is built only when no block notice was.
      if (infoView == null && user.isSecret()) {
        infoView = createStatusView(R.drawable.aos_profile_ic_account_info_private,
                R.string.aos_profile_private_user_title, R.string.aos_profile_private_user_subtitle);
      }

      if (infoView != null) {
        if (scrollLayout.getCurrentY() != 0) {
          scrollLayout.scrollTo(0, 0);
        }

        v.setVisibility(View.VISIBLE);
        v.addView(infoView, layoutParams);
        // The layout listener is added once per bind and removed in onUnBind. Every later layout pass
        // posts another height adjustment.
        if (globalLayoutListener == null) {
            globalLayoutListener =
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout() {
                            v.post(new ContainerHeightAdjuster(ProfileBottomStatusHolder.this, v));
                        }
                    };
            this.statusView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }

        // Also posted directly, so each showStatus call queues an adjustment whether or not the
        // listener was just added.
        v.post(new ContainerHeightAdjuster(ProfileBottomStatusHolder.this, v));
      } else {
          // The user is neither blocked nor secret, so the emptied container is hidden.
          v.setVisibility(View.GONE);
      }

    }
  }

  public final View createStatusView(@DrawableRes int iconRes, @StringRes int titleRes, @StringRes int subtitleRes) {
    // Inflated against statusView with attachToRoot false, so it gets statusView's layout
    // parameter type, but showStatus adds it with its own parameters.
    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.aos_profile_view_baned_or_empty_info, statusView, false);
    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(getC\u2026eBottomStatusView, false)");
    ImageView iconView = view.findViewById(R.id.image_info);
    iconView.setImageResource(iconRes);
    TextView titleTv = view.findViewById(R.id.title_info);
    titleTv.setText(titleRes);
    TextView contentTv = view.findViewById(R.id.content_info);
    contentTv.setText(subtitleRes);
    return view;
  }

}

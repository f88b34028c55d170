package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralterix.android.tools.redenvelope.RedPacketRainActivity;

/** Removes the "+1" popup of a caught red packet from the screen once its fade-out has ended. */
public final class ItemDismissListener extends AnimatorListenerAdapter {
    private final RedPacketRainActivity activity;
    private final View view;

    public ItemDismissListener(RedPacketRainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.rootLayout.removeView(view);
    }
}

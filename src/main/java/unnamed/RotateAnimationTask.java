/*
 * Starts an endless spin on one of three views of NetWorkLibActivity, chosen by rotationIndex: 0
 * and 1 each pick a fixed view, and any other value picks the third. Each spin turns 0 to 360
 * degrees about the view's centre, measured in pixels when run() executes.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.ralterix.android.tools.netlib.NetWorkLibActivity;
import com.ralterix.android.tools.netlib.R;

public final class RotateAnimationTask implements Runnable {
    public final int rotationIndex;
    public final NetWorkLibActivity activity;

    public RotateAnimationTask(NetWorkLibActivity activity, int rotationIndex) {
        this.rotationIndex = rotationIndex;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (rotationIndex) {
            case 0: {
                // The pivot type is ABSOLUTE, so the pivot is in pixels, computed by integer
                // division. For example, a 201×100 view pivots at (100, 50). A view not yet laid
                // out has size 0 and spins about its top-left corner.
                Animation animation = new RotateAnimation(0.0F, 360.0F, Animation.ABSOLUTE,
                        activity.findViewById(R.id.must_rotation_any).getWidth() / 2, Animation.ABSOLUTE,
                        activity.findViewById(R.id.must_rotation_any).getHeight() / 2);
                animation.setDuration(500L);
                // INFINITE repeats forever at 500 ms per turn until the animation is cleared.
                animation.setRepeatCount(Animation.INFINITE);
                activity.findViewById(R.id.must_rotation_any).startAnimation(animation);
                break;
            }
            case 1: {
                Animation animation = new RotateAnimation(0.0F, 360.0F, Animation.ABSOLUTE,
                        activity.findViewById(R.id.must_rotation2_any).getWidth() / 2, Animation.ABSOLUTE,
                        activity.findViewById(R.id.must_rotation2_any).getHeight() / 2);
                animation.setDuration(500L);
                // Same endless 500 ms spin as case 0, on the second view.
                animation.setRepeatCount(Animation.INFINITE);
                activity.findViewById(R.id.must_rotation2_any).startAnimation(animation);
                break;
            }
            // Any index other than 0 or 1 lands here, on the third view.
            default: {
                Animation animation = new RotateAnimation(0.0F, 360.0F, Animation.ABSOLUTE,
                        activity.findViewById(R.id.must_rotation3_any).getWidth() / 2, Animation.ABSOLUTE,
                        activity.findViewById(R.id.must_rotation3_any).getHeight() / 2);
                animation.setDuration(500L);
                animation.setRepeatCount(Animation.INFINITE);
                activity.findViewById(R.id.must_rotation3_any).startAnimation(animation);
                break;
            }
        }
    }
}

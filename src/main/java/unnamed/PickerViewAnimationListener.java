/*
 * Listens to a picker view's animation and, when it ends, queues an AnimationEndRunnable for that
 * picker; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import com.bigkoo.pickerview.view.BasePickerView;

public final class PickerViewAnimationListener implements Animation.AnimationListener {
    public final BasePickerView pickerView;

    public PickerViewAnimationListener(BasePickerView tDyVar) {
        this.pickerView = tDyVar;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The runnable is posted through pickerView.QIyHVVD9N.Px14inA rather than run inside this
        // callback.
        this.pickerView.QIyHVVD9N.Px14inA.post(new AnimationEndRunnable(this.pickerView));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

/*
 * Runnable that performs one of two deferred calls chosen by type, passing its stored target and
 * flag: type 0 hands them to the EventDispatcher method QIyHVVD9N, and any other type hands them
 * to ViewUtils.RANI2zTy.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.material.internal.ViewUtils;

public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable4(int type, Object object, boolean flag) {
        this.type = type;
        this.target = object;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean flag = this.flag;
        Object object = this.target;
        switch (type) {
            case 0:
                // The cast throws ClassCastException if target does not match the type chosen at
                // construction.
                AudioRendererEventListener.EventDispatcher.QIyHVVD9N((AudioRendererEventListener.EventDispatcher) object, flag);
                break;
            default:
                ViewUtils.RANI2zTy((View) object, flag);
                break;
        }
    }
}

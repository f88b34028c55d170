/*
 * Toast backed by a PopupToastWindow, built for one Activity (type 0, global false) or for the
 * whole Application (type 1, global true), with the owner kept in a ToastHost on the window. show
 * runs the window's showTask at once on the main thread and otherwise posts it to the shared
 * PopupToastWindow.HANDLER. cancel passes straight to the window. The two type branches in each
 * method take the same steps.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class PopupAdController extends AbstractToast {
    public final int type;
    public final PopupToastWindow delegate;

    public PopupAdController(Activity activity) {
        this.type = 0;
        PopupToastWindow window = new PopupToastWindow(activity, this);
        window.global = false;
        ToastHost host = new ToastHost();
        host.activity = activity;
        window.host = host;
        this.delegate = window;
    }

    public PopupAdController(Application application) {
        this.type = 1;
        PopupToastWindow window = new PopupToastWindow(application, this);
        window.global = true;
        ToastHost host = new ToastHost();
        host.application = application;
        window.host = host;
        this.delegate = window;
    }

    @Override
    public void show() {
        PopupToastWindow window = this.delegate;
        switch (this.type) {
            case 0:
                // Does nothing while the window already reports showing, so repeated show calls on
                // a visible toast are ignored.
                if (!window.showing) {
                    // Run right away on the main thread, otherwise post to it.
                    boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
                    ToastShowTask task = window.showTask;
                    if (isMainThread) {
                        task.run();
                    } else {
                        Handler handler = PopupToastWindow.HANDLER;
                        // Removing any pending copy before posting keeps at most one queued task,
                        // so several off-thread show calls before the main thread runs post it
                        // once.
                        handler.removeCallbacks(task);
                        handler.post(task);
                    }
                }
                return;
            default:
                // Type 1, and any value other than 0, takes this path.
                if (!window.showing) {
                    boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
                    ToastShowTask task = window.showTask;
                    if (isMainThread) {
                        task.run();
                    } else {
                        Handler handler = PopupToastWindow.HANDLER;
                        handler.removeCallbacks(task);
                        handler.post(task);
                    }
                }
                return;
        }
    }

    @Override
    public void cancel() {
        PopupToastWindow window = this.delegate;
        switch (this.type) {
            case 0:
                window.cancel();
                return;
            default:
                window.cancel();
                return;
        }
    }
}

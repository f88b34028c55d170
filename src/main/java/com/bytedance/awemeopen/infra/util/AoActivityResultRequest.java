/*
 * Launches an Intent for result through a headless fragment added to the given Activity.
 * startForResult records the Intent, request code and listener, then adds the fragment. When the
 * fragment attaches, onAttach starts the activity for result, and onActivityResult forwards the
 * outcome to the listener and removes the fragment. Two AtomicBoolean flags make the start and the
 * launch each happen at most once per fragment instance.
 */
package com.bytedance.awemeopen.infra.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public class AoActivityResultRequest {
    @NonNull
    public Activity activity;

    /**
     * Shared main-thread Handler, created lazily under the class lock by ActivityUtil and then
     * used to post launch work.
     */
    public static Handler mainHandler;
    public AoActivityResultRequest(@NonNull Activity activity) {
        this.activity = activity;
    }
    public static class OnActivityResultFragment extends Fragment {
        /**
         * Fixed request code that ActivityUtil passes for every launch.
         */
        public static final int REQUEST_CODE = 32766;
        private AtomicBoolean hasStarted = new AtomicBoolean(false);
        private ActivityResultListener mCallback;
        private Intent mIntent;
        private int mRequestCode;
        private AtomicBoolean hasRequested = new AtomicBoolean(false);

        private void bindActivity(@NonNull Activity activity) {
            if (activity == null) {
                return;
            }
            // Container id 0 adds the fragment with no view, so it only takes part in lifecycle
            // and result delivery.
            activity.getFragmentManager().beginTransaction().add(0, this).commitAllowingStateLoss();
        }

        public final void startForResult(@NonNull Activity activity, @NonNull Intent intent, int requestCode, @NonNull ActivityResultListener callback) {
            // A second call on the same fragment does nothing, even with different arguments.
            if (this.hasStarted.getAndSet(true)) {
                return;
            }

            this.mIntent = intent;
            this.mRequestCode = requestCode;
            this.mCallback = callback;
            if (activity.isFinishing()) {
                try {
                    activity.startActivityForResult(this.mIntent, this.mRequestCode);
                } catch (ActivityNotFoundException e) {
                    if (this.mCallback != null) {
                        this.mCallback.onResult(this.mRequestCode, -2147483648, null);
                    }
                }
            } else {
                this.bindActivity(activity);
            }
        }

        private void unbindActivity() {
            Activity activity = this.getActivity();
            if (activity == null) {
                return;
            }
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The result is forwarded exactly as received, and then the fragment removes itself.
            if (this.mCallback != null) {
                this.mCallback.onResult(requestCode, resultCode, data);
            }
            this.unbindActivity();
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            if (this.mIntent != null) {
                // This guard stops the Intent from launching again when a retained fragment
                // attaches again, for example after the activity is recreated.
                if (this.hasRequested.getAndSet(true)) {
                    return;
                }

                // Retaining the instance keeps mCallback and the flags across activity recreation,
                // so the result still reaches the same listener.
                this.setRetainInstance(true);

                try {
                    this.startActivityForResult(this.mIntent, this.mRequestCode);
                } catch (ActivityNotFoundException e) {
                    if (this.mCallback != null) {
                        // If no activity can handle the Intent, the listener gets
                        // Integer.MIN_VALUE as the result code with null data, and the fragment
                        // removes itself.
                        this.mCallback.onResult(this.mRequestCode, -2147483648, null);
                    }
                    this.unbindActivity();
                }
            } else {
                // An attach with no recorded Intent removes the fragment straight away.
                this.unbindActivity();
            }
        }
    }

    public interface ActivityResultListener {
        void onResult(int requestCode, int resultCode, Intent data);
    }
}

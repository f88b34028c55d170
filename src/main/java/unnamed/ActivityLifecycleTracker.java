/*
 * Activity lifecycle callbacks that work in one of two modes, fixed by the constructor. Given an
 * AppEventRecorder (mode 0), each callback stores the activity's class name and wall-clock time in
 * recorder fields and passes them to AppEventRecorder.recordEvent. In that mode, resume and pause
 * also keep a count of resumed activities and update the shared static flags inForeground,
 * isDebug, enabled and sundial. With the no-argument constructor (mode 1), only resume and pause
 * act: target holds the most recently resumed Activity and is cleared when that same activity
 * pauses.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the AppEventRecorder in mode 0, or the resumed Activity or null in mode 1; the casts
     * in each branch depend on it matching the mode.
     */
    public Object target;
    /**
     * 0 forwards events to the recorder; any other value, here 1, tracks the resumed activity.
     */
    public final int mode;

    public void onActivityResumed(Activity activity) {
        switch (this.mode) {
            default: {
                // Mode 1: remember the activity now in front so onActivityPaused can clear it.
                this.target = activity;
                return;
            }
            case 0: {
                ((AppEventRecorder)this.target).versionName = activity.getClass().getName();
                ((AppEventRecorder)this.target).sessionDuration = System.currentTimeMillis();
                ((AppEventRecorder)this.target).activityCount++;
                // The count is raised before these checks, so it stays paired with the decrement
                // in onActivityPaused even when nothing is recorded. Until a resume is reported,
                // one is recorded only if this class was the last one paused and the app is in
                // foreground after a creation that restored saved state.
                if (!((AppEventRecorder)this.target).isReported) {
                    // enabled is used once: the first unreported resume clears it and stamps
                    // sundial 1 with this resume time.
                    if (AppEventRecorder.enabled) {
                        AppEventRecorder.enabled = false;
                        AppEventRecorder.sundial = 1;
                        AppEventRecorder.lastFlushTime = ((AppEventRecorder)this.target).sessionDuration;
                    }
                    // A class different from the last paused one returns without recording; a null
                    // sessionId takes this path too, since equals(null) is false.
                    if (!((AppEventRecorder)this.target).versionName.equals(((AppEventRecorder)this.target).sessionId)) return;
                    if (AppEventRecorder.inForeground) {
                        // Same class, in foreground, created without saved state: stamp sundial 4
                        // and skip recording.
                        if (!AppEventRecorder.isDebug) {
                            AppEventRecorder.sundial = 4;
                            AppEventRecorder.lastFlushTime = ((AppEventRecorder)this.target).sessionDuration;
                            return;
                        }
                    } else {
                        // Same class after the count reached zero with no onActivityCreated since,
                        // e.g. returning to the app: stamp sundial 3 and skip recording.
                        AppEventRecorder.sundial = 3;
                        AppEventRecorder.lastFlushTime = ((AppEventRecorder)this.target).sessionDuration;
                        return;
                    }
                }
                ((AppEventRecorder)this.target).isReported = true;
                // From here isReported is true, so later resumes record without the checks above
                // until a pause brings the count back to zero.
                AppEventRecorder recorder = (AppEventRecorder)this.target;
                AppEventRecorder.recordEvent(recorder, recorder.versionName, recorder.sessionDuration, "onResume");
                return;
            }
        }
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                ((AppEventRecorder)this.target).buildId = activity.getClass().getName();
                ((AppEventRecorder)this.target).launchTime = System.currentTimeMillis();
                // isDebug records whether this creation restored saved state, for example after
                // recreation; onActivityResumed reads it.
                boolean restored = savedInstanceState != null;
                AppEventRecorder.isDebug = restored;
                // Any creation marks the app in foreground again, undoing the reset made when the
                // resumed count reached zero.
                AppEventRecorder.inForeground = true;
                ((AppEventRecorder)this.target).activityNames.add(((AppEventRecorder)this.target).buildId);
                ((AppEventRecorder)this.target).activityTimes.add(Long.valueOf(((AppEventRecorder)this.target).launchTime));
                // activityNames and activityTimes are parallel lists whose entry i belongs to the
                // same creation; onActivityDestroyed relies on this when it removes by index.
                AppEventRecorder recorder = (AppEventRecorder)this.target;
                AppEventRecorder.recordEvent(recorder, recorder.buildId, recorder.launchTime, "onCreate");
                return;
            }
        }
    }

    public void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                String name = activity.getClass().getName();
                // Only the first entry with this class name is removed, together with the time at
                // the same index, so the lists stay aligned; a class created twice keeps its later
                // entry.
                int index = ((AppEventRecorder)this.target).activityNames.indexOf(name);
                if (index > -1 && index < ((AppEventRecorder)this.target).activityNames.size()) {
                    ((AppEventRecorder)this.target).activityNames.remove(index);
                    ((AppEventRecorder)this.target).activityTimes.remove(index);
                }
                ((AppEventRecorder)this.target).eventNames.add(name);
                // One timestamp is shared by the eventTimes entry and the recorded event, keeping
                // eventNames and eventTimes aligned.
                long time = System.currentTimeMillis();
                ((AppEventRecorder)this.target).eventTimes.add(Long.valueOf(time));
                AppEventRecorder.recordEvent((AppEventRecorder)this.target, name, time, "onDestroy");
                return;
            }
        }
    }

    public void onActivityPaused(Activity activity) {
        switch (this.mode) {
            default: {
                // Clears target only when the pausing activity is the stored one, so an activity
                // resumed in between is not lost.
                if ((Activity) this.target != activity) return;
                this.target = null;
                return;
            }
            case 0: {
                ((AppEventRecorder)this.target).sessionId = activity.getClass().getName();
                ((AppEventRecorder)this.target).totalTime = System.currentTimeMillis();
                AppEventRecorder recorder = (AppEventRecorder)this.target;
                // E.g. two resumed and one pausing leaves 1 and nothing else changes; reaching 0
                // clears isReported and inForeground and stores the uptime of this pause.
                int count = recorder.activityCount - 1;
                recorder.activityCount = count;
                if (count == 0) {
                    recorder.isReported = false;
                    AppEventRecorder.inForeground = false;
                    recorder.lastEventTime = SystemClock.uptimeMillis();
                } else if (count < 0) {
                    recorder.activityCount = 0;
                    recorder.isReported = false;
                    AppEventRecorder.inForeground = false;
                    recorder.lastEventTime = SystemClock.uptimeMillis();
                }
                AppEventRecorder current = (AppEventRecorder)this.target;
                AppEventRecorder.recordEvent(current, current.sessionId, current.totalTime, "onPause");
                return;
            }
        }
    }

    public void onActivityStarted(Activity activity) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                ((AppEventRecorder)this.target).currentActivity = activity.getClass().getName();
                ((AppEventRecorder)this.target).pauseTime = System.currentTimeMillis();
                AppEventRecorder recorder = (AppEventRecorder)this.target;
                AppEventRecorder.recordEvent(recorder, recorder.currentActivity, recorder.pauseTime, "onStart");
                return;
            }
        }
    }

    public void onActivityStopped(Activity activity) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                ((AppEventRecorder)this.target).lastActivity = activity.getClass().getName();
                ((AppEventRecorder)this.target).resumeTime = System.currentTimeMillis();
                AppEventRecorder recorder = (AppEventRecorder)this.target;
                AppEventRecorder.recordEvent(recorder, recorder.lastActivity, recorder.resumeTime, "onStop");
                return;
            }
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * Selects the activity-tracking mode with target starting as null.
     */
    public ActivityLifecycleTracker() {
        this.mode = 1;
    }

    public ActivityLifecycleTracker(AppEventRecorder obj) {
        this.mode = 0;
        this.target = obj;
    }
}

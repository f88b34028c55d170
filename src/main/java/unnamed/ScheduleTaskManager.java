/*
 * Wraps a single list that different callers treat as handler tasks, log file paths, trim-path
 * schedulers or animation keyframes. The factory adds a DeviceIdCheckTask when the context is
 * available, and executeTasks posts each task to its own handler. collectLogFiles calls RANI2zTy
 * on every reachable Alog, waits a second, then replaces the list with matching file paths. The
 * keyframe methods read element 0, so they need a non-empty list of Keyframe objects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Handler;

import com.ad.android.alog.Alog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScheduleTaskManager implements AnimatablePosition, ItemProvider, TaskHolder {
    
    public List tasks;

    /**
     * With mode 5 no list is created, so tasks stays null until one is assigned.
     */
    public ScheduleTaskManager(int mode) {
        if (mode != 5) {
            tasks = new ArrayList<>();
        }
    }

    public ScheduleTaskManager(List tasks) {
        this.tasks = tasks;
    }

    public ScheduleTaskManager() {
    }

    public static ScheduleTaskManager create(Context context, Handler handler) {
        ScheduleTaskManager manager = new ScheduleTaskManager();
        manager.tasks = new ArrayList<>(3);
        if (ContextUtils.isAvailable(context)) {
            manager.tasks.add(new DeviceIdCheckTask(handler, 15000L));
        }
        return manager;
    }

    @Override
    public final List getTasks() {
        return this.tasks;
    }

    public final List collectLogFiles(long start, long end) {
        // When start is not before end, nothing runs and the current list is returned unchanged.
        if (start < end) {
            Handler handler = LogManager.handler;
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
            Alog logger = ApmInsightUtils.logger;
            if (logger != null) {
                logger.RANI2zTy();
            }

            Alog alog = LogManager.alog;
            if (alog != null) {
                alog.RANI2zTy();
            }

            // Weak references whose Alog has already been collected are skipped.
            Iterator iterator = LogManager.alogRefs.iterator();
            while (iterator.hasNext()) {
                WeakReference weakReference = (WeakReference) iterator.next();

                Alog referenced = (Alog) weakReference.get();
                if (referenced != null) {
                    referenced.RANI2zTy();
                }
            }

            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            ArrayList arrayList = new ArrayList();
            try {
                // Both bounds are multiplied by 1000 before listing; for example, start 5 becomes
                // 5000.
                for (File file : ApmInsightUtils.listLogFilesInRange(start * 1000L, end * 1000L)) {
                    arrayList.add(file.getAbsolutePath());
                }
            } catch (Exception e) {
            }
            // Replacing the field discards the earlier list contents, so the manager's list now
            // holds path strings.
            tasks = arrayList;
        }
        return tasks;
    }

    public final void executeTasks() {
        ApmInsightUtils.logDebugInfo("[ScheduleTaskManager] execute, task size=" + tasks.size());

        Iterator iterator = tasks.iterator();
        while (iterator.hasNext()) {
            DelayedTask3 task = (DelayedTask3) iterator.next();

            try {
                long delayMs = task.delayMs;
                Handler handler = task.handler;
                // A positive delay posts the task delayed, while a zero or negative delay posts it
                // at once; a failure for one task is ignored so that the remaining tasks still get
                // posted.
                if (delayMs > 0L) {
                    handler.postDelayed(task, delayMs);
                } else {
                    handler.post(task);
                }
            } catch (Throwable th) {
            }
        }

    }

    @Override
    public final int size() {
        return tasks.size();
    }

    public final void applyTrimPath(Path path) {
        // Walks the list from last to first and skips null or skipped schedulers. Start and end
        // are divided by 100, and offset by 360, before trimming.
        for (int i = tasks.size() - 1; i >= 0; --i) {
            Scheduler scheduler = (Scheduler) this.tasks.get(i);
            ThreadLocalPool pool = PathUtils.pool;

            if (scheduler != null && !scheduler.skip) {
                PathUtils.trimPath(path, scheduler.start.getValue() / 100.0F,
                        scheduler.end.getValue() / 100.0F,
                        scheduler.offset.getValue() / 360.0F);
            }
        }
    }

    @Override
    public final Object getItem(int index) {
        Object item;
        // An out-of-range index returns an empty string instead of throwing.
        if (index >= 0 && index < this.tasks.size()) {
            item = this.tasks.get(index);
        } else {
            item = "";
        }

        return item;
    }

    @Override
    public final KeyframeAnimator2 createIterator() {
        // Fails on an empty list; a hold first keyframe selects the single-task iterator, and
        // anything else selects the path animation.
        boolean hold = ((Keyframe) tasks.get(0)).isHold();
        Object iterator;

        if (hold) {
            iterator = new SingleTaskIterator(tasks, 1);
        } else {
            iterator = new PathKeyframeAnimation2(tasks);
        }

        return (KeyframeAnimator2) iterator;
    }

    @Override
    public final boolean isSingleTask() {
        // True only when the list has exactly one keyframe and that keyframe is a hold.
        return tasks.size() == 1 && ((Keyframe) tasks.get(0)).isHold();
    }
}

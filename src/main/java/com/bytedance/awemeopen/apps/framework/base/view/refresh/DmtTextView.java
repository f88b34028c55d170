/*
 * Wraps a text view so that, when the shared optimizer opts a view in, repeated setText calls are
 * combined. The first non-empty text, empty text, editable text and a repeat of the pending text
 * are applied at once. Any other text is stored as pending, marked dirty and applied later. Two
 * runnables race to apply it: one is posted after every draw, the other with a delay on each
 * deferred set, and the atomic dirty flag lets only the first one do the work. The static monitor
 * and optimizer are process-wide and shared by every instance.
 */
package com.bytedance.awemeopen.apps.framework.base.view.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DmtTextViewRunnable;

public class DmtTextView extends AppCompatTextView {
    /**
     * Created on the first optimized draw and reused, then posted after each optimized draw.
     */
    private Runnable onDrawCheck;
    /**
     * Created on the first deferred setText and reused, so that removeCallbacks can cancel the
     * earlier post before the new one is queued.
     */
    private Runnable postCheck;
    /**
     * Last text deferred; a later setText with equal text is applied directly instead of being
     * deferred again.
     */
    private CharSequence tempText;
    /**
     * Latest text requested while optimizing, returned by getText even before it is shown on
     * screen.
     */
    private CharSequence realText;
    /**
     * Set on each deferred setText and cleared by compareAndSet, so only one of the two checks
     * re-applies text per deferral.
     */
    private AtomicBoolean isDirty;
    private AtomicBoolean needSkipFirst;
    /**
     * Read from the optimizer once, when postCheck is first created; it stays 0 if no optimizer
     * was set at that moment.
     */
    private long postCheckDelay;

    /**
     * Shared by all instances; when null, timing and update events are dropped.
     */
    private static SetTextMonitor setTextMonitor;
    /**
     * Shared by all instances; when null, enableSetTextOpt returns false and every view sets text
     * directly.
     */
    private static SetTextOptimizer setTextOptimizer;

    public DmtTextView(Context context) {
        this(context, null);
    }

    public DmtTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DmtTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public boolean skipHook() {
        return false;
    }

    private boolean enableSetTextOpt() {
        if (setTextOptimizer == null) {
            return false;
        }
        return setTextOptimizer.shouldOptimize(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        long start = System.nanoTime();
        super.onDraw(canvas);
        // The draw is timed in both branches; only the optimized branch posts the dirty check.
        if (skipHook() || !enableSetTextOpt()) {
            onDrawCost(System.nanoTime() - start);
            return;
        }

        if (onDrawCheck == null) {
            onDrawCheck = new DmtTextViewRunnable(this, 1);
        }
        if (setTextOptimizer != null) {
            setTextOptimizer.getHandler().post(onDrawCheck);
        } else {
            post(onDrawCheck);
        }
        onDrawCost(System.nanoTime() - start);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long start = System.nanoTime();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        onMeasureCost(System.nanoTime() - start);
    }

    @Override
    public boolean onPreDraw() {
        long start = System.nanoTime();
        boolean result = super.onPreDraw();
        onPreDrawCost(System.nanoTime() - start);
        return result;
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // A NullPointerException from the superclass is printed and swallowed, so the visibility
        // change does not crash the view.
        try {
            super.onVisibilityChanged(changedView, visibility);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public CharSequence getText() {
        if (skipHook() || !enableSetTextOpt()) {
            return super.getText();
        }
        // When no text has been requested yet, this falls back to the text currently shown and
        // caches it.
        if (realText == null) {
            realText = super.getText();
        }
        return this.realText;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (skipHook() || !enableSetTextOpt()) {
            long start = System.nanoTime();
            super.setText(text, type);
            onSetTextEnd(System.nanoTime() - start);
            return;
        }
        this.realText = text;

        if (needSkipFirst == null) {
            needSkipFirst = new AtomicBoolean(true);
        }

        // The first non-empty text while optimizing is shown at once, and no timing is reported
        // for it.
        if (needSkipFirst.get() && !TextUtils.isEmpty(text)) {
            needSkipFirst.set(false);
            super.setText(text, type);
            return;
        }
        long start = System.nanoTime();
        // Empty, editable and already-pending text bypass deferral. The equality test is also what
        // lets updateTextInternal's own setText reach the superclass instead of deferring again.
        if (TextUtils.isEmpty(text) || text.equals(this.tempText) || (type != null && type.equals(BufferType.EDITABLE))) {
            super.setText(text, type);
            onSetTextEnd(System.nanoTime() - start);
            return;
        }
        // Example: after the first text, setText("a") and then setText("b") within the delay leave
        // "b" pending. The post for "a" is removed, and whichever check runs first shows "b" once.
        tempText = text;
        if (isDirty == null) {
            isDirty = new AtomicBoolean(true);
        } else {
            isDirty.set(true);
        }
        String ctx = Integer.toHexString(this.hashCode());
        String txt = String.valueOf(tempText);
        if (postCheck == null) {
            postCheck = new DmtTextViewRunnable(this, 0);
            if (setTextOptimizer != null) {
                postCheckDelay = setTextOptimizer.getDelay();
            }
        }
        // Defer the real update; the posted check applies the latest pending text once
        if (setTextOptimizer != null) {
            setTextOptimizer.getHandler().removeCallbacks(postCheck);
            setTextOptimizer.getHandler().postDelayed(postCheck, postCheckDelay);
        } else {
            this.removeCallbacks(postCheck);
            this.postDelayed(postCheck, postCheckDelay);
        }
        // Reports that this call was deferred rather than applied.
        onSkipSetText();
    }

    public void setFontType(String fontType) {
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        // Returns null when the framework throws while building the node.
        try {
            return super.createAccessibilityNodeInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void init(AttributeSet attrs) {

    }

    /**
     * Static entry point that re-applies the pending text after a draw, but only if it is still
     * dirty.
     */
    public static void runOnDraw(DmtTextView dmtTextView) {
        dmtTextView.onDrawUpdate();
    }

    /**
     * Static entry point for the delayed check; it does nothing if the draw check already cleared
     * the dirty flag.
     */
    public static void runPostCheck(DmtTextView dmtTextView) {
        dmtTextView.postCheckUpdate();
    }

    private void onDrawUpdate() {
        if (isDirty != null && isDirty.compareAndSet(true, false)) {
            updateTextInternal("onDraw");
        }
    }

    private void postCheckUpdate() {
        if (isDirty != null && isDirty.compareAndSet(true, false)) {
            updateTextInternal("postCheck");
        }
    }

    /**
     * getText returns realText, which equals tempText here, so setText takes the direct branch and
     * shows the pending text; from tells the monitor which check did it.
     */
    private void updateTextInternal(String from) {
        String ctx = Integer.toHexString(this.hashCode());
        String txt = String.valueOf(tempText);
        setText(getText());
        onUpdateText(from);
    }

    private void onSetTextEnd(long cost) {
        if (setTextMonitor != null) {
            setTextMonitor.onSetTextEnd2(cost);
        }
    }

    private void onUpdateText(String type) {
        if (setTextMonitor != null) {
            setTextMonitor.onUpdateText2(type);
        }
    }

    public void onMonitorCrash(CharSequence text) {

    }

    @Override
    public boolean performLongClick() {
        // An exception during the long click is reported with the current text and treated as not
        // consumed.
        boolean longClicked = false;
        try {
            longClicked = super.performLongClick();
        } catch (Exception e) {
            onMonitorCrash(getText());
        }
        return longClicked;
    }

    private void onSkipSetText() {
        if (setTextMonitor != null) {
            setTextMonitor.onSkipSetText2();
        }
    }

    private void onPreDrawCost(long cost) {
        if (setTextMonitor != null) {
            setTextMonitor.onPreDrawCost2(cost);
        }
    }

    private void onMeasureCost(long cost) {
        if (setTextMonitor != null) {
            setTextMonitor.onMeasureCost2(cost);
        }
    }

    private void onDrawCost(long cost) {
        if (setTextMonitor != null) {
            setTextMonitor.onDrawCost2(cost);
        }
    }

    public static void setSetTextMonitor(SetTextMonitor setTextMonitor) {
        String set = String.valueOf(setTextMonitor);
        DmtTextView.setTextMonitor = setTextMonitor;
    }

    public static void setSetTextOptimizer(SetTextOptimizer setTextOptimizer) {
        String set = String.valueOf(setTextOptimizer);
        DmtTextView.setTextOptimizer = setTextOptimizer;
    }

    public interface SetTextMonitor {
        void onSetTextEnd2(long cost);

        void onUpdateText2(@NonNull String type);

        void onSkipSetText2();

        void onPreDrawCost2(long cost);

        void onMeasureCost2(long cost);

        void onDrawCost2(long cost);
    }

    public interface SetTextOptimizer {
        boolean shouldOptimize(DmtTextView me);

        Handler getHandler();

        long getDelay();
    }
}

// Stand-in for JumpingBeans (net.frakbot.jumpingbeans, jcenter only): appends "..." to a TextView
// and cycles the dots while it runs.
package net.frakbot.jumpingbeans;

import android.widget.TextView;

public final class JumpingBeans {
    private final TextView textView;
    private final CharSequence base;
    private final int loopDuration;
    private int dots;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            dots = (dots + 1) % 4;
            textView.setText(base + "...".substring(0, dots));
            textView.postDelayed(this, loopDuration / 4);
        }
    };

    private JumpingBeans(TextView textView, int loopDuration) {
        this.textView = textView;
        this.base = textView.getText();
        this.loopDuration = Math.max(loopDuration, 4);
        step.run();
    }

    public static Builder with(TextView textView) { return new Builder(textView); }

    public void stopJumping() {
        textView.removeCallbacks(step);
        textView.setText(base);
    }

    public static final class Builder {
        private final TextView textView;
        public int loopDuration = 1300;

        public Builder(TextView textView) { this.textView = textView; }

        /**
         * This is a no-op in this stub, unlike JumpingBeans, where this call is what appends the
         * dots; here build always adds the cycling dots, whether or not this is called.
         */
        public Builder appendJumpingDots() { return this; }

        public JumpingBeans build() { return new JumpingBeans(textView, loopDuration); }
    }
}

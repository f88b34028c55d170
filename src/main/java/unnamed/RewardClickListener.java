/*
 * Handles a click with one of two behaviours, chosen by an integer mode fixed at construction. The
 * four constructor arguments are stored untyped and cast inside onClick according to the mode. The
 * caller must therefore pass the types that mode expects, or the cast throws ClassCastException.
 * Modes 0 to 7 report a reward tier to a callback and then lock the label and reward views. Every
 * other mode stops a countdown timer, runs a close callback and dismisses a dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public final class RewardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is final, so one instance only ever performs one
     * behaviour.
     */
    public final int mode;
    /**
     * Typed Object so one class can serve both behaviours; each field is cast at click time, not
     * here.
     */
    public final Object payload;
    public final Object label;
    public final Object rewardView;
    /**
     * Declared as KeyEvent.Callback, which both View and Dialog implement, so the holder can be
     * either without falling back to Object.
     */
    public final KeyEvent.Callback holder;

    /**
     * Reward modes expect payload Function1, label TextView, rewardView View and holder View.
     * Any other mode expects payload AgreementCountdownTask, label Timer, rewardView
     * Function0 and holder Dialog.
     */
    public RewardClickListener(Object payload, Object label, Object rewardView, KeyEvent.Callback holder, int mode) {
        // No checks run here; nulls or wrong types surface only when onClick casts and checks
        // them.
        this.mode = mode;
        this.payload = payload;
        this.label = label;
        this.rewardView = rewardView;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0-7 claim a reward tier; any other mode closes the countdown dialog.
        switch (this.mode) {
            // Cases pair up on the tier they report: modes 0 and 1 send "1", 2 and 3 send "2", 4
            // and 5 send "3", and 6 and 7 send "4". For example, mode 5 gives 5 / 2 + 1 = 3.
            case 0:
                Function1 function;
                TextView labelView;
                View rewardButton;
                View holderView;
                // The casts run before any null check, so a wrongly typed argument fails with
                // ClassCastException, while a null passes the cast and is caught below.
                function = (Function1) this.payload;
                labelView = (TextView) this.label;
                rewardButton = (View) this.rewardView;
                holderView = (View) this.holder;
                // Throws if the callback is null, naming it after the captured Kotlin parameter.
                Intrinsics.checkNotNullParameter(function, "$onReceiveReward");
                // The reward is reported before the views are checked, so a null view throws only
                // after the callback has already run.
                function.invoke("1");
                Intrinsics.checkNotNull(labelView);
                Intrinsics.checkNotNull(rewardButton);
                Intrinsics.checkNotNull(holderView);
                // The label switches to the claimed text, and both views are then locked against
                // further use.
                labelView.setText("已领取");
                // Disabled views do not invoke click listeners, so a claimed tier is not reported
                // again through these views.
                labelView.setEnabled(false);
                labelView.setClickable(false);
                // Clears the button's selected state before it is disabled, so it no longer shows
                // as chosen.
                rewardButton.setSelected(false);
                // GONE removes the holder from layout, so it takes no space.
                holderView.setVisibility(View.GONE);
                rewardButton.setEnabled(false);
                rewardButton.setClickable(false);
                return;
            // Same steps as mode 0, including the tier string "1".
            case 1:
                Function1 function1;
                TextView labelView1;
                View rewardButton1;
                View holderView1;
                function1 = (Function1) this.payload;
                labelView1 = (TextView) this.label;
                rewardButton1 = (View) this.rewardView;
                holderView1 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function1, "$onReceiveReward");
                function1.invoke("1");
                Intrinsics.checkNotNull(labelView1);
                Intrinsics.checkNotNull(rewardButton1);
                Intrinsics.checkNotNull(holderView1);
                labelView1.setText("已领取");
                labelView1.setEnabled(false);
                labelView1.setClickable(false);
                rewardButton1.setSelected(false);
                holderView1.setVisibility(View.GONE);
                rewardButton1.setEnabled(false);
                rewardButton1.setClickable(false);
                return;
            // Same steps as mode 0, but reports tier "2".
            case 2:
                Function1 function2;
                TextView labelView2;
                View rewardButton2;
                View holderView2;
                function2 = (Function1) this.payload;
                labelView2 = (TextView) this.label;
                rewardButton2 = (View) this.rewardView;
                holderView2 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function2, "$onReceiveReward");
                function2.invoke("2");
                Intrinsics.checkNotNull(labelView2);
                Intrinsics.checkNotNull(rewardButton2);
                Intrinsics.checkNotNull(holderView2);
                labelView2.setText("已领取");
                labelView2.setEnabled(false);
                labelView2.setClickable(false);
                rewardButton2.setSelected(false);
                holderView2.setVisibility(View.GONE);
                rewardButton2.setEnabled(false);
                rewardButton2.setClickable(false);
                return;
            // Same steps as mode 0, reporting tier "2" like mode 2.
            case 3:
                Function1 function3;
                TextView labelView3;
                View rewardButton3;
                View holderView3;
                function3 = (Function1) this.payload;
                labelView3 = (TextView) this.label;
                rewardButton3 = (View) this.rewardView;
                holderView3 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function3, "$onReceiveReward");
                function3.invoke("2");
                Intrinsics.checkNotNull(labelView3);
                Intrinsics.checkNotNull(rewardButton3);
                Intrinsics.checkNotNull(holderView3);
                labelView3.setText("已领取");
                labelView3.setEnabled(false);
                labelView3.setClickable(false);
                rewardButton3.setSelected(false);
                holderView3.setVisibility(View.GONE);
                rewardButton3.setEnabled(false);
                rewardButton3.setClickable(false);
                return;
            // Same steps as mode 0, but reports tier "3".
            case 4:
                Function1 function4;
                TextView labelView4;
                View rewardButton4;
                View holderView4;
                function4 = (Function1) this.payload;
                labelView4 = (TextView) this.label;
                rewardButton4 = (View) this.rewardView;
                holderView4 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function4, "$onReceiveReward");
                function4.invoke("3");
                Intrinsics.checkNotNull(labelView4);
                Intrinsics.checkNotNull(rewardButton4);
                Intrinsics.checkNotNull(holderView4);
                labelView4.setText("已领取");
                labelView4.setEnabled(false);
                labelView4.setClickable(false);
                rewardButton4.setSelected(false);
                holderView4.setVisibility(View.GONE);
                rewardButton4.setEnabled(false);
                rewardButton4.setClickable(false);
                return;
            // Same steps as mode 0, reporting tier "3" like mode 4.
            case 5:
                Function1 function5;
                TextView labelView5;
                View rewardButton5;
                View holderView5;
                function5 = (Function1) this.payload;
                labelView5 = (TextView) this.label;
                rewardButton5 = (View) this.rewardView;
                holderView5 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function5, "$onReceiveReward");
                function5.invoke("3");
                Intrinsics.checkNotNull(labelView5);
                Intrinsics.checkNotNull(rewardButton5);
                Intrinsics.checkNotNull(holderView5);
                labelView5.setText("已领取");
                labelView5.setEnabled(false);
                labelView5.setClickable(false);
                rewardButton5.setSelected(false);
                holderView5.setVisibility(View.GONE);
                rewardButton5.setEnabled(false);
                rewardButton5.setClickable(false);
                return;
            // Same steps as mode 0, but reports tier "4".
            case 6:
                Function1 function6;
                TextView labelView6;
                View rewardButton6;
                View holderView6;
                function6 = (Function1) this.payload;
                labelView6 = (TextView) this.label;
                rewardButton6 = (View) this.rewardView;
                holderView6 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function6, "$onReceiveReward");
                function6.invoke("4");
                Intrinsics.checkNotNull(labelView6);
                Intrinsics.checkNotNull(rewardButton6);
                Intrinsics.checkNotNull(holderView6);
                labelView6.setText("已领取");
                labelView6.setEnabled(false);
                labelView6.setClickable(false);
                rewardButton6.setSelected(false);
                holderView6.setVisibility(View.GONE);
                rewardButton6.setEnabled(false);
                rewardButton6.setClickable(false);
                return;
            // Same steps as mode 0, reporting tier "4" like mode 6.
            case 7:
                Function1 function7;
                TextView labelView7;
                View rewardButton7;
                View holderView7;
                function7 = (Function1) this.payload;
                labelView7 = (TextView) this.label;
                rewardButton7 = (View) this.rewardView;
                holderView7 = (View) this.holder;
                Intrinsics.checkNotNullParameter(function7, "$onReceiveReward");
                function7.invoke("4");
                Intrinsics.checkNotNull(labelView7);
                Intrinsics.checkNotNull(rewardButton7);
                Intrinsics.checkNotNull(holderView7);
                labelView7.setText("已领取");
                labelView7.setEnabled(false);
                labelView7.setClickable(false);
                rewardButton7.setSelected(false);
                holderView7.setVisibility(View.GONE);
                rewardButton7.setEnabled(false);
                rewardButton7.setClickable(false);
                return;
            // Countdown-close branch: every mode outside 0 to 7, including negative values, lands
            // here.
            default:
                TimerTask countdownTask;
                Timer timer;
                Function0 zeroArgFunction;
                Dialog dialog;
                // Assigning the cast result to a TimerTask variable means AgreementCountdownTask
                // must be a TimerTask subtype.
                countdownTask = (AgreementCountdownTask) this.payload;
                timer = (Timer) this.label;
                zeroArgFunction = (Function0) this.rewardView;
                dialog = (Dialog) this.holder;
                // All four arguments are null-checked before any side effect, so a missing one
                // throws and leaves the countdown running and the dialog open.
                Intrinsics.checkNotNullParameter(countdownTask, "$dialogTimerTask");
                Intrinsics.checkNotNullParameter(timer, "$dialogTimer");
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Cancelling the task stops its pending runs; cancelling the timer then discards
                // any other scheduled tasks and lets its thread end.
                countdownTask.cancel();
                timer.cancel();
                // The close callback runs while the dialog is still showing; dismiss comes last.
                zeroArgFunction.invoke();
                dialog.dismiss();
                return;
        }
    }
}

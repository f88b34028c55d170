/*
 * A Consumer that hands each accepted value, together with the stored activity, to one of two
 * static FragmentActivity methods, chosen by the kind fixed at construction.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        // Kind 0 casts the value to Configuration and calls zax4Y; any other kind casts it to
        // Intent and calls d67lm8z, so a value of the other type throws ClassCastException.
        switch (i) {
            case 0:
                FragmentActivity.zax4Y(fragmentActivity, (Configuration) obj);
                return;
            default:
                FragmentActivity.d67lm8z(fragmentActivity, (Intent) obj);
                return;
        }
    }
}

/*
 * Handles the soft keyboard's Done action for either of two ping screens, chosen by an integer
 * passed at construction. On Done, the listener reads the activity's URL field, stores the text on
 * the activity, applies it and refreshes the ping. It then returns false so the default editor
 * handling still runs. Any other action returns true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.netlib.PingLibActivity;
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch: 0 casts the activity to PingLibActivity, and any other value casts it to
     * PingRoundnessLibActivity, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final BaseLibActivity activity;

    public EditorActionListener(BaseLibActivity baseLibActivity, int kind) {
        this.kind = kind;
        this.activity = baseLibActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int currentKind = this.kind;
        BaseLibActivity baseLibActivity = this.activity;
        boolean result = true;
        switch (currentKind) {
            case 0: {
                PingLibActivity pingActivity = (PingLibActivity) baseLibActivity;
                Intrinsics.checkNotNullParameter(pingActivity, "this$0");
                // Only Done is handled; every other action id skips the block and returns true.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    TextView editText = pingActivity.editPingUrl;
                    // The field is assigned after construction, so using this listener before the
                    // activity has set it throws instead of returning a value.
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editPingUrl");
                        throw null;
                    }
                    String url = editText.getEditableText().toString();
                    pingActivity.pingUrl = url;
                    // The URL is stored first, then applied, then the ping is refreshed, so the
                    // refresh sees the new address.
                    pingActivity.applyPingUrl(url);
                    pingActivity.refreshPing();
                    result = false;
                }
                return result;
            }
            // Repeats case 0 step for step, but against the roundness activity's own fields.
            default: {
                PingRoundnessLibActivity roundnessActivity = (PingRoundnessLibActivity) baseLibActivity;
                Intrinsics.checkNotNullParameter(roundnessActivity, "this$0");
                if (i == EditorInfo.IME_ACTION_DONE) {
                    TextView editText = roundnessActivity.editPingUrl;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editPingUrl");
                        throw null;
                    }
                    String url = editText.getEditableText().toString();
                    roundnessActivity.pingUrl = url;
                    roundnessActivity.applyPingUrl(url);
                    roundnessActivity.refreshPing();
                    result = false;
                }
                return result;
            }
        }
    }
}

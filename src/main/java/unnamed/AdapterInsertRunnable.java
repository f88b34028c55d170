/*
 * Runnable that tells the activity's RecyclerView adapter that one row was inserted. The mode
 * given at construction picks whether that row is at the top or at the end of the activity's item
 * list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.tools.netlib.ScanningInternetLibActivity;

public final class AdapterInsertRunnable implements Runnable {
    public final int mode;

    public final ScanningInternetLibActivity activity;

    public AdapterInsertRunnable(ScanningInternetLibActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 reports position 0. Any other mode reports the current size of items as the
        // position, so a list of 5 items reports position 5.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RecyclerView.Adapter adapter = this.activity.adapter;
                // A null adapter means the activity has not set it yet, so this throws Kotlin's
                // uninitialized-property exception naming mAdapter instead of a plain
                // NullPointerException.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.notifyItemInserted(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RecyclerView.Adapter adapter2 = this.activity.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter2.notifyItemInserted(this.activity.items.size());
                return;
        }
    }
}

/*
 * An immutable pair of a background Executor and a DiffUtil.ItemCallback for list diffing. The
 * constructor always leaves mainThreadExecutor null.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

public final class DifferConfig {
    public final Executor mainThreadExecutor;
    public final Executor executor;
    public final DiffUtil.ItemCallback diffCallback;

    public DifferConfig(Executor executor, DiffUtil.ItemCallback diffCallback) {
        this.mainThreadExecutor = null;
        this.executor = executor;
        this.diffCallback = diffCallback;
    }
}

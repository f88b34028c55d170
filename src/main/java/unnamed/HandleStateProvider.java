/*
 * Lets a SavedStateRegistry get a Bundle for a SavedStateHandle by delegating to
 * SavedStateHandle.RANI2zTy at save time.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class HandleStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final SavedStateHandle handle;

    public HandleStateProvider(SavedStateHandle handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        SavedStateHandle handle = this.handle;
        // Both kind values take the same path, so the returned bundle does not depend on kind.
        switch (kind) {
            case 0:
                return SavedStateHandle.RANI2zTy(handle);
            default:
                return SavedStateHandle.RANI2zTy(handle);
        }
    }
}

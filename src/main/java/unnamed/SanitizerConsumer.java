/*
 * String consumer whose variant, fixed at construction, picks the IntentSanitizer method that each
 * value goes to: 0 calls RANI2zTy, and any other value calls tDy.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class SanitizerConsumer implements Consumer {
    public final int variant;

    public SanitizerConsumer(int i) {
        this.variant = i;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                IntentSanitizer.RANI2zTy((String) obj);
                return;
            default:
                IntentSanitizer.tDy((String) obj);
                return;
        }
    }
}

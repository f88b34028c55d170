package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Combines ContentElement and Function1 and adds an invalidate callback.
 */
public interface DrawableListener extends ContentElement, Function1 {
    void invalidate();
}

package unnamed;

/**
 * Combines ContentElement and OneArgFunction and adds an invalidate callback.
 */
public interface DrawableListener extends ContentElement, OneArgFunction {
    void invalidate();
}

package unnamed;

/**
 * Implemented by types that expose their ViewAttributes through getAttrs.
 */
public interface HasAttributes {
    public abstract ViewAttributes getAttrs();
}

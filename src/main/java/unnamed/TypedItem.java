/*
 * Fixes the type that getType reports at 5 for every subclass.
 */
package unnamed;

public abstract class TypedItem extends ItemBase {
    @Override
    public final int getType() {
        return 5;
    }
}

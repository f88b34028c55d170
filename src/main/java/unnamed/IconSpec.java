/*
 * Immutable holder of a width, a height and an IconType, all set together in the constructor.
 */
package unnamed;

import com.like.IconType;

public final class IconSpec {
    public final int width;
    public final int height;
    public final IconType iconType;


    public IconSpec(int width, int height, IconType iconType) {
        this.width = width;
        this.height = height;
        this.iconType = iconType;
    }
}

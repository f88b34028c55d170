package com.bytedance.awemeopen;

/**
 * Empty final class with only a no-argument constructor; it holds no state.
 */
public final class EmptyMarker2 {
    public EmptyMarker2() {
        super();
    }
}

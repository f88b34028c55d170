/*
 * Serializable, immutable description of one list entry: an icon resource id, a non-null title, a
 * RemoveObstaclesFunction value and a hot flag read by RemoveObstaclesAdapter.
 */
package com.ralterix.android.tools.netlib;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObstaclesBean implements Serializable {
    private final String title;
    private final RemoveObstaclesFunction function;
    private final int iconResId;
    private final boolean isHot;

    public RemoveObstaclesBean(int iconResId, String title, RemoveObstaclesFunction function, boolean isHot) {
        super();
        // Only title is null-checked; function may be null and is stored as given. When it is
        // non-null, its class must be serializable for this bean to serialize.
        Intrinsics.checkNotNullParameter(title, "title");
        this.iconResId = iconResId;
        this.title = title;
        this.function = function;
        this.isHot = isHot;
    }

    public final String getTitle() {
        return this.title;
    }

    public final RemoveObstaclesFunction getFunction() {
        return this.function;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final boolean isHot() {
        return this.isHot;
    }
}

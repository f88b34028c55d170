/*
 * Mutable holder whose accessors map fields onto four interfaces. The width comes from startValue
 * and the height from endValue. isEnabled returns reversed, and canDismiss returns enabled.
 */
package com.bytedance.awemeopen;

public final class OffsetConfig implements BaseCallback, SizedItem, ConfigFlag, Dismissible {
    public Integer startValue;
    public Integer endValue;
    public boolean reversed;
    /**
     * The only field with a non-default start value; canDismiss answers true until this is
     * cleared.
     */
    public boolean enabled = true;
    public Object customDiggHandler;

    @Override
    public Integer getWidth() {
        return startValue;
    }

    @Override
    public Integer getHeight() {
        return endValue;
    }

    @Override
    public boolean isEnabled() {
        return reversed;
    }

    @Override
    public boolean canDismiss() {
        return enabled;
    }

    public void setStartValue(Integer startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(Integer endValue) {
        this.endValue = endValue;
    }
}

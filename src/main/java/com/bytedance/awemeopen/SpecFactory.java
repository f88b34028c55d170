package com.bytedance.awemeopen;

/**
 * Builds an ImageScaleConfig from four integer arguments through its single method.
 */
public interface SpecFactory {

  ImageScaleConfig createLayout(final int first, final int second, final int third, final int fourth);
}

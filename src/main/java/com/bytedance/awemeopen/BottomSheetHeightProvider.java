/*
 * Lets a component report a bottom sheet's height as an int. No unit or range is fixed here.
 */
package com.bytedance.awemeopen;

public interface BottomSheetHeightProvider {
    int getBottomSheetHeight();
}

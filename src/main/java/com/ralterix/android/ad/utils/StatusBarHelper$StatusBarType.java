/*
 * Lists the strategies StatusBarHelper can record for making status bar text dark.
 */
package com.ralterix.android.ad.utils;

enum StatusBarHelper$StatusBarType {
    Default,
    Miui,
    Flyme,
    Android6,
}

package com.alrafen.news;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test-only Robolectric shadow that lets Android's own ViewAnimator code run, as on a device.
 * Robolectric's built-in shadow keeps the shown child in a field of its own and never moves
 * ViewAnimator's mWhichChild, which ViewSwitcher.getNextView reads: every second
 * TextSwitcher.setText then wrote its text into the view it went on to hide (the short-video
 * feed's comment count went blank when a page was bound again, as after 不感兴趣).
 */
@Implements(ViewAnimator.class)
public class ShadowViewAnimator extends ShadowViewGroup {
}

/*
 * Supplies a Fragment on demand to whatever needs one.
 */
package com.bytedance.awemeopen;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment getFragment();
}

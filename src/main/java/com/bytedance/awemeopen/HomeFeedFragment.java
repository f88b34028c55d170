/*
 * Contract for any object that can hand out its Fragment.
 */
package com.bytedance.awemeopen;

import androidx.fragment.app.Fragment;

public interface HomeFeedFragment {
    Fragment fragment();
}

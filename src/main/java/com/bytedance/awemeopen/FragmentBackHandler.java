/*
 * Routes a back press depth-first through a fragment tree: the children in each fragment's child
 * fragment manager are tried in list order, each one recursively, and the first that consumes the
 * press ends the search.
 */
package com.bytedance.awemeopen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.awemeopen.apps.framework.framework.AosBaseFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentBackHandler {
   public static final BackPressChecker checker = new BackPressChecker();

   public static final class BackPressChecker {
      /**
       * Returns true when any fragment in the subtree consumed the press. A fragment that is not
       * an AosBaseFragment never consumes it itself, and null entries in the child list are
       * skipped.
       */
      public final boolean handleBackPress(Fragment fragment) {
         FragmentManager childFragmentManager = fragment.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(childFragmentManager, "fragment.childFragmentManager");
         List fragments = childFragmentManager.getFragments();
         Intrinsics.checkNotNullExpressionValue(fragments, "fragment.childFragmentManager.fragments");
         int size = fragments.size();
         if (size > 0) {
            Iterator iterator = fragments.iterator();

            while(iterator.hasNext()) {
               Fragment child = (Fragment)iterator.next();
               if (child != null) {
                  if (FragmentBackHandler.checker.handleBackPress(child)) {
                     return true;
                  }
               }
            }
         }

         // The fragment's own handler runs once, after all its children, also when it has none.
         return fragment instanceof AosBaseFragment && ((AosBaseFragment)fragment).onBackPressed();
      }
   }
}

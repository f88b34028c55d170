/*
 * Immutable event carrying a fragment's name and its pager position, with equality and hashing
 * over both fields.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class FragmentCreatedEvent {
  public final String fragmentName;
  public final int pagerIndex;

  public FragmentCreatedEvent(String fragmentName, int pagerIndex) {
    Intrinsics.checkNotNullParameter(fragmentName, "fragmentName");
    this.fragmentName = fragmentName;
    this.pagerIndex = pagerIndex;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AosFragmentCreatedEvent(fragmentName=");
    sb.append(this.fragmentName);
    sb.append(", pagerIndex=");
    // The printed label starts with AosFragmentCreatedEvent, not the class name, so log searches
    // should use that label.
    return sb.append(this.pagerIndex).append(")").toString();
  }

  @Override
  public boolean equals(Object it) {
    if (this != it) {
      if (it instanceof FragmentCreatedEvent) {
        FragmentCreatedEvent other = (FragmentCreatedEvent)it;
        // The name is compared by content and the index by value; both must match.
        if (Intrinsics.areEqual(this.fragmentName, other.fragmentName) && this.pagerIndex == other.pagerIndex) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String name = this.fragmentName;
    // The name hash is multiplied by 31 and the index added, e.g. an empty name with index 2 gives
    // 0 * 31 + 2 = 2.
    int result = (name != null ? name.hashCode() : 0) * 31;
    return Integer.hashCode(this.pagerIndex) + result;
  }
}

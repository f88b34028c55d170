/*
 * Feeds DiffUtil two lists that are compared index by index with null-safe equality. Item identity
 * and item content use the same test. An equal pair is therefore reported as unchanged, and an
 * unequal pair as different items, never as the same item with changed content.
 */
package com.bytedance.awemeopen;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListDiffCallback extends DiffUtil.Callback{
   public ListDiffCallback(List<?> oldList, List<?> newList) {
      super();
      Intrinsics.checkNotNullParameter(oldList, "oldList");
      Intrinsics.checkNotNullParameter(newList, "newList");
      // Both lists are held by reference, so changes made to them later show up in the sizes and
      // items the diff sees.
      this.oldList = oldList;
      this.newList = newList;
   }

   public int getOldListSize() {
      return this.oldList.size();
   }

   public int getNewListSize() {
      return this.newList.size();
   }

   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
   }

   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
   }

    public final List<?> oldList;
	  public final List<?> newList;
}

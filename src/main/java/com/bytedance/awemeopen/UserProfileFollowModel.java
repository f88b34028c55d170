/*
 * Immutable value object for a user's secUid, follow status and secret flag. equals compares all
 * three fields, and hashCode combines the same fields, so equal models hash alike.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileFollowModel {
   public final String secUid;
   public final int followStatus;
   public final boolean isSecret;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserProfileFollowModel) {
            UserProfileFollowModel model = (UserProfileFollowModel)other;
            if (Intrinsics.areEqual((Object)this.secUid, (Object)model.secUid) && this.followStatus == model.followStatus && this.isSecret == model.isSecret) {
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
      String secUid = this.secUid;
      // The fields fold as (h(secUid)*31 + followStatus)*31 + (isSecret ? 1 : 0). For example,
      // secUid "a", status 1 and secret true give (97*31 + 1)*31 + 1 = 93249.
      int result = (secUid != null ? secUid.hashCode() : 0) * 31;
      int combined = (result + this.followStatus) * 31;
      int secret = this.isSecret ? 1 : 0;
      // secret != 0 ? 1 : secret just yields secret itself, 1 or 0.
      return combined + (secret != 0 ? 1 : secret);
   }

   @Override
   public String toString() {
      return "AosUserProfileFollowModel(secUid=" + this.secUid + ", followStatus=" + this.followStatus + ", isSecret=" + this.isSecret + ")";
   }

   public UserProfileFollowModel(String secUid, int followStatus, boolean isSecret) {
      // secUid must be non-null; the check throws before any field is set.
      Intrinsics.checkParameterIsNotNull(secUid, "secUid");
      this.secUid = secUid;
      this.followStatus = followStatus;
      this.isSecret = isSecret;
   }
}

/*
 * Gson-mapped pair of code and name strings with value semantics. equals compares both fields and
 * treats two nulls as equal. hashCode mixes the fields, so equal objects hash alike.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.StringFormatter;

public final class PoiBackendType {
   @SerializedName("code")
   private String code;
   @SerializedName("name")
   private String name;

   @Override
   public String toString() {
      return new StringBuilder("PoiBackendType(code=").append(this.code).append(", name=").append(this.name).append(")").toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PoiBackendType) {
            PoiBackendType type = (PoiBackendType)other;
            if (Intrinsics.areEqual((Object)this.code, (Object)type.code) && Intrinsics.areEqual((Object)this.name, (Object)type.name)) {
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
      String value = this.code;
      // A null field hashes as 0. For example, code null and name "a" give 0*31 + "a".hashCode() =
      // 97.
      int result = value != null ? value.hashCode() : 0;
      value = this.name;
      return result * 31 + (value != null ? value.hashCode() : 0);
   }
}

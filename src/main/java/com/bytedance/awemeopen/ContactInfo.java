/*
 * Plain holder of a name, phone and email. hasPhone and hasEmail return true only when their field
 * is non-null and has at least one character.
 */
package com.bytedance.awemeopen;

public final class ContactInfo {
   public String name;
   public String phone;
   public String email;

   public final boolean hasPhone() {
      String value = this.phone;
      boolean empty;
      if (value != null && value.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      // empty ^ true is the negation of empty; for example, a phone of "" gives false.
      return empty ^ true;
   }

   public final boolean hasEmail() {
      String value = this.email;
      boolean empty;
      if (value != null && value.length() != 0) {
         empty = false;
      } else {
         empty = true;
      }

      return empty ^ true;
   }
}

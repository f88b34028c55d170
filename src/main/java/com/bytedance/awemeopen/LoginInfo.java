/*
 * Immutable login record holding an access token, open ID, sec UID, optional nickname and login
 * source, with equality, hashing and a string form over all five. The constructor rejects null for
 * every field except nickName. isValid requires the three identifiers to be non-empty.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.login.LoginSource;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {
   public final String accessToken;

   public final String openId;

   public final String secUid;

   public final String nickName;

   public final LoginSource loginSource;

   public LoginInfo(String accessToken, String openId, String secUid, String nickName, LoginSource loginSource) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(openId, "openId");
      Intrinsics.checkNotNullParameter(secUid, "secUid");
      Intrinsics.checkNotNullParameter(loginSource, "loginSource");
      this.accessToken = accessToken;
      this.openId = openId;
      this.secUid = secUid;
      this.nickName = nickName;
      this.loginSource = loginSource;
   }

   /**
    * Only the three identifiers are checked; e.g. token "abc" with an empty openId is invalid,
    * while a null nickName does not matter.
    */
   public final boolean isValid() {
      return this.accessToken.length() != 0 && this.openId.length() != 0 && this.secUid.length() != 0;
   }

   @Override
   public boolean equals(Object it) {
      if (this != it) {
         if (it instanceof LoginInfo) {
            LoginInfo other = (LoginInfo)it;
            // All five fields must match, and areEqual lets two null nicknames count as equal.
            if (Intrinsics.areEqual(this.accessToken, other.accessToken) && Intrinsics.areEqual(this.openId, other.openId) && Intrinsics.areEqual(this.secUid, other.secUid) && Intrinsics.areEqual(this.nickName, other.nickName) && Intrinsics.areEqual(this.loginSource, other.loginSource)) {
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
      String accessToken = this.accessToken;
      // Each field's hash is added and the running total multiplied by 31, in declaration order,
      // so reordering the fields changes the hash; a null nickName adds 0.
      int result = (accessToken != null ? accessToken.hashCode() : 0) * 31;
      String openId = this.openId;
      result = (result + (openId != null ? openId.hashCode() : 0)) * 31;
      String secUid = this.secUid;
      result = (result + (secUid != null ? secUid.hashCode() : 0)) * 31;
      String nickName = this.nickName;
      result = (result + (nickName != null ? nickName.hashCode() : 0)) * 31;
      LoginSource loginSource = this.loginSource;
      return result + (loginSource != null ? loginSource.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("LoginInfo(accessToken=");
      sb.append(this.accessToken);
      sb.append(", openId=");
      sb.append(this.openId);
      sb.append(", secUid=");
      sb.append(this.secUid);
      sb.append(", nickName=");
      sb.append(this.nickName);
      String ss = sb.toString();
      // The builder is flushed and restarted from its text before the last field; the output is
      // the same as one continuous append.
      sb = new StringBuilder(ss);
      sb.append(", loginSource=");
      sb.append(this.loginSource);
      sb.append(")");
      ss = sb.toString();
      return ss;
   }
}

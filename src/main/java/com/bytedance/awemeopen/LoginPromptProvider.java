/*
 * Supplies login prompt text: every login type, once checked for null, gets the same fixed prompt
 * string.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPromptProvider implements LoginTypeTextProvider {
   @Override
   public String getLoginTypeText(AOBaseLoginType aoLoginType) {
      Intrinsics.checkNotNullParameter(aoLoginType, "aoLoginType");
      return "授权登录抖音，使用更多功能";
   }
}

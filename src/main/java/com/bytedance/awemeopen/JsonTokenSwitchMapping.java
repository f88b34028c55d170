package com.bytedance.awemeopen;

import com.google.gson.stream.JsonToken;

public final class JsonTokenSwitchMapping {
  /**
   * Sized to every token, so tokens not listed below map to case 0.
   */
  public static final int[] $EnumSwitchMapping$0 = new int[JsonToken.values().length];

  // Indices are the ordinals of BOOLEAN, NULL and NUMBER.
  static {
    $EnumSwitchMapping$0[7] = 1;
    $EnumSwitchMapping$0[8] = 2;
    $EnumSwitchMapping$0[6] = 3;
  }
}

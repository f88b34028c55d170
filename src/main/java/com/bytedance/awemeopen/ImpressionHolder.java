package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Carries impr_id; the class exposes no accessor for it.
 */
public final class ImpressionHolder {
  @NameAlias("impr_id")
  private String imprId;
}

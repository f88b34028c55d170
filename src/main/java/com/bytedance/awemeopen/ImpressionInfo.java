package com.bytedance.awemeopen;

import unnamed.NameAlias;

/**
 * Holds the impression id mapped from impr_id. It stays null until it is set.
 */
public final class ImpressionInfo {
    @NameAlias("impr_id")
    private String impressionId;

    public final String getImpressionId() {
      return impressionId;
    }
}

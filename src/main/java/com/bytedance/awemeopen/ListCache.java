package com.bytedance.awemeopen;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ListCache {
  /**
   * Keyed by secUid; this class never removes entries.
   */
  public final ConcurrentHashMap<String, AwemeListPage> entries = new ConcurrentHashMap<String, AwemeListPage>();
  
  // Stores the page for the given user, merging it into an already cached page if present.
  public final void put(String secUid, AwemeListPage entry) {
    Intrinsics.checkNotNullParameter(secUid, "secUid");
    Intrinsics.checkNotNullParameter(entry, "entry");
    AwemeListPage existing = this.entries.get(secUid);
    if (existing == null) {
      this.entries.put(secUid, entry);
      return;
    } 
    this.entries.put(secUid, existing.mergeFrom(entry));
  }
}

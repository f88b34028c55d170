/*
 * Process-wide ConcurrentHashMap from integer keys to RequestTask entries, held in static fields
 * and created once in the static initializer.
 */
package com.bytedance.awemeopen;

import java.util.concurrent.ConcurrentHashMap;

public final class ViewTypeRegistry {
   public static final ViewTypeRegistry instance = new ViewTypeRegistry();
   public static final ConcurrentHashMap<Integer, RequestTask> holders;

   static {
      holders = new ConcurrentHashMap<>();
   }
}

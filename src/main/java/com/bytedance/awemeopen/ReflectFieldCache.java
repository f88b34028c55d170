/*
 * Holds a single static map from string keys to reflected Field objects, shared by all users of
 * the class.
 */
package com.bytedance.awemeopen;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class ReflectFieldCache {

  public static final Map<String, Field> fieldCache = new HashMap<String, Field>();
}

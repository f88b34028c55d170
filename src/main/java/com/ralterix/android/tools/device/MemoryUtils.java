/*
 * Holds an ActivityManager and a MemoryInfo in public mutable fields. The shared instance is
 * created once, at class initialization, by MemoryInfoFactory.INSTANCE.invoke().
 */
package com.ralterix.android.tools.device;

import android.app.ActivityManager;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class MemoryUtils {

  public ActivityManager activityManager;
  public ActivityManager.MemoryInfo memoryInfo;

  public static final MemoryUtils instance = MemoryInfoFactory.INSTANCE.invoke();
}

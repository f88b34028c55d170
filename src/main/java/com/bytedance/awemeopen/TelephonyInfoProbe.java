/*
 * Probe task that tries to read one string from the system TelephonyManager by invoking a method
 * found through reflection. The result is returned wrapped by ResultWrapper.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

import common.util.AppUtils;
import vendor.deviceid.AppContextHolder;
import ms.bd.core.ResultWrapper;
import vendor.deviceid.TaskRegistry;

public final class TelephonyInfoProbe extends TaskRegistry.ProbeTask {
   // Reads a value from the TelephonyManager through a reflected method; any failure leaves it empty.
   @Override
   public Object execute(int id, long startTs, String extra, Object value) {
      Context context = AppContextHolder.instance.context;
      String result = "";

      try {
         // getSystemService can return null; the throw then goes straight to the catch, leaving
         // result at its initial value.
         TelephonyManager manager = (TelephonyManager)context.getSystemService("phone");
         if (manager == null) {
            throw new NullPointerException("null TM");
         }

         // getDeclaredMethod only sees methods declared on the manager's own runtime class, not
         // inherited ones.
         Method method = manager.getClass().getDeclaredMethod(new String(AppUtils.toBytes("")));
         method.setAccessible(true);
         // A non-String return value fails the cast and is caught; a null return passes through as
         // null.
         result = (String)method.invoke(manager);
      } catch (Throwable ignored) {
      }

      return ResultWrapper.wrap(result);
   }
}

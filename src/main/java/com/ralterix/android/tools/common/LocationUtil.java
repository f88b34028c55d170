/*
 * Holds the app context's location system service, fetched lazily on first use and typed as
 * Object.
 */
package com.ralterix.android.tools.common;


public abstract class LocationUtil {
    
    public static final kotlin.Lazy<Object> locationManagerProvider = kotlin.LazyKt.lazy(() -> unnamed.AppContext2.getApp().getSystemService(android.content.Context.LOCATION_SERVICE));
}

package com.ralterix.android.tools.common;

import unnamed.ValueProvider2;

public abstract class LocationUtil {
    
    /**
     * This provider object is created when the class is statically initialized.
     */
    public static final ValueProvider2 locationManagerProvider = kotlin.RANI2zTy.tDy(LocationUtil$locationManager$2.INSTANCE);
}

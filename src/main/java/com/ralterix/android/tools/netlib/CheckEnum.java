package com.ralterix.android.tools.netlib;

/**
 * Kinds of input check; PHONE and IP are the only values.
 */
public enum CheckEnum {
    PHONE,  // 手机号
    IP,  //IP

}

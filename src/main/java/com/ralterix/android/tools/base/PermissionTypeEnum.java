package com.ralterix.android.tools.base;

//权限类型
public enum  PermissionTypeEnum {

    //手机状态
    PHONE_STATUS,
    //位置
    LOCATION
}

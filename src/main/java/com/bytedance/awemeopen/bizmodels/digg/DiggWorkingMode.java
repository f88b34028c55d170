package com.bytedance.awemeopen.bizmodels.digg;

/**
 * Where diggs live: on the server (the digg API) or only in the local digg database. LaunchConfigCallback picks one.
 */
public enum DiggWorkingMode {
    SERVER_MODE,
    LOCAL_MODE
}

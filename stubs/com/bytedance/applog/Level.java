// Stand-in for the AppLog SDK's common-param level (com.bytedance.applog.Level); not served.
package com.bytedance.applog;

public enum Level {
    L0, L1
}

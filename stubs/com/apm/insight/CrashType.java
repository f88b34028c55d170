// Stand-in for the APM SDK's crash kinds (com.apm.insight.CrashType); not served. Only the
// constants the callers name.
package com.apm.insight;

public enum CrashType {
    ALL, JAVA, LAUNCH, NATIVE, ANR, DART, CUSTOM_JAVA, BLOCK, ENSURE
}

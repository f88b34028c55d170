/*
 * Logging contract with info, error, debug and verbose calls that each take a tag and a message,
 * plus a flush call.
 */
package com.bytedance.awemeopen.servicesapi.log;

import com.bytedance.awemeopen.AoService;

public interface AoLogService extends AoService {
    void logInfo(String tag, String msg);
    void logError(String tag, String msg);
    void logDebug(String tag, String msg);
    void logVerbose(String tag, String msg);
    void flush();
}

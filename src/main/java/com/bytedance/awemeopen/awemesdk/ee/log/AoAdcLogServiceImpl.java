/*
 * Forwards AoLogService messages to AdCLog's static logging methods, passing tag and message
 * unchanged; the class holds no state, so flush has nothing to write out and is left empty.
 */
package com.bytedance.awemeopen.awemesdk.ee.log;

import com.bytedance.awemeopen.servicesapi.log.AoLogService;
import com.pangrowth.adclog.AdCLog;

public final class AoAdcLogServiceImpl implements AoLogService {
    @Override
    public void logVerbose(String tag, String msg) {
        AdCLog.i(tag, msg);
    }

    @Override
    public void logInfo(String tag, String msg) {
        AdCLog.e(tag, msg);
    }

    @Override
    public void logDebug(String tag, String msg) {
        AdCLog.w(tag, msg);
    }

    @Override
    public void logError(String tag, String msg) {
        AdCLog.e(tag, msg);
    }

    @Override
    public void flush() {

    }
}

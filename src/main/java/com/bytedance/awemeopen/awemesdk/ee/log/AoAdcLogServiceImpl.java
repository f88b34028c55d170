package com.bytedance.awemeopen.awemesdk.ee.log;

import com.bytedance.awemeopen.servicesapi.log.AoLogService;
import com.pangrowth.adclog.AdCLog;

/**
 * flush does nothing, because every call is passed straight to AdCLog.
 */
public final class AoAdcLogServiceImpl implements AoLogService {
    @Override
    public void logVerbose(String tag, String s) {
        AdCLog.i(tag, s);
    }

    @Override
    public void logInfo(String tag, String s) {
        AdCLog.e(tag, s);
    }

    @Override
    public void logDebug(String s, String s1) {
        AdCLog.w(s, s1);
    }

    @Override
    public void logError(String s, String s1) {
        AdCLog.d(s, s1);
    }

    @Override
    public void flush() {

    }
}

/*
 * Accepts ensure-exception reports and discards them; the throwable, message and map are never
 * read.
 */
package com.bytedance.awemeopen.awemesdk.ee.monitor;

import com.bytedance.awemeopen.servicesapi.monitor.AoEnsureService;

import java.util.Map;

public final class AoEnsureNoopService implements AoEnsureService {
    @Override
    public void reportEnsureException(Throwable throwable, String message, Map<String, String> map) {
    }
}

/*
 * Contract for reporting a Throwable together with a description and a map of extra string
 * key-value pairs.
 */
package com.bytedance.awemeopen.servicesapi.monitor;

import com.bytedance.awemeopen.AoService;

import java.util.Map;

public interface AoEnsureService extends AoService {
    void reportEnsureException(Throwable e,
                            String description,
                            Map<String, String> extraParams);
}

/*
 * Contract for reporting an error by integer scene and content, and for adding custom string
 * parameters.
 */
package com.bytedance.awemeopen.servicesapi.npth;

import com.bytedance.awemeopen.AoService;

import java.util.Map;

public interface AoNpthService extends AoService {
    void reportError(int scene, String content);

    /**
     * The wildcard types let callers pass a Map<String, String> directly.
     */
    void addCustomParams(Map<? extends String, ? extends String> params);
}

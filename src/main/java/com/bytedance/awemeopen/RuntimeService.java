package com.bytedance.awemeopen;

/**
 * The runtime service ServiceRegistry2 registers under IRuntimeService.
 */
public final class RuntimeService implements IRuntimeService {
}

package com.bytedance.awemeopen;

/**
 * The host UI service ServiceRegistry2 registers under IHostUiService.
 */
public final class HostUiService implements IHostUiService {
}

package com.bytedance.awemeopen;

/**
 * The settings service ServiceRegistry2 registers under ISettingsService.
 */
public final class SettingsService implements ISettingsService {
}

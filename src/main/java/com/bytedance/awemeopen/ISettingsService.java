package com.bytedance.awemeopen;

/**
 * The settings service key ServiceRegistry2 registers; no caller asks it for a member.
 */
public interface ISettingsService extends ConfigMarker {
}

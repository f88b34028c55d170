package com.bytedance.awemeopen;

/**
 * The host UI service key ServiceRegistry2 registers; no caller asks it for a member.
 */
public interface IHostUiService extends ConfigMarker {
}

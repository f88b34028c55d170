package com.bytedance.awemeopen;

/**
 * The runtime service key ServiceRegistry2 registers; no caller asks it for a member.
 */
public interface IRuntimeService extends ConfigMarker {
}

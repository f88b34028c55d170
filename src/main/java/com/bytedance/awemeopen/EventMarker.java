/*
 * Empty interface that extends BdpService and adds no members.
 */
package com.bytedance.awemeopen;

public interface EventMarker extends BdpService {
}

/*
 * Marker event with no data, used where a BaseEvent is needed.
 */
package com.bytedance.awemeopen;

public final class EmptyEvent extends BaseEvent {

}

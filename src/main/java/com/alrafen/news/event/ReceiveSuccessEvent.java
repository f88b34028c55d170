/*
 * Marker event with no data; its only member is an empty constructor.
 */
package com.alrafen.news.event;

public class ReceiveSuccessEvent {
    public ReceiveSuccessEvent() {
    }
}

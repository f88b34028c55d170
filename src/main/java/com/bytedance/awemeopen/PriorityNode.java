/*
 * Node in a singly linked chain that can read and replace its successor, and reports a priority, a
 * retry count and an id.
 */
package com.bytedance.awemeopen;

public interface PriorityNode<T> {
    T getNext();
    void setNext(T next);
    int getPriority();
    int getRetryTimes();
    String id();
}

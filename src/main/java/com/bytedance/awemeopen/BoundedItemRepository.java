package com.bytedance.awemeopen;

import java.util.ArrayList;
import java.util.List;

/**
 * Producer/consumer queue of preload models kept in priority order (higher first) as a chain of
 * PriorityNode.next links, holding at most capacity items. getItems blocks until an item is there.
 */
public final class BoundedItemRepository<T extends PriorityNode<T>> implements ItemRepository<T> {
    public final int capacity;
    public T head;
    public int size;

    public BoundedItemRepository(int capacity) {
        this.capacity = capacity;
    }

    /** Takes up to count items from the head, waiting while the queue is empty. */
    @Override
    public synchronized List<T> getItems(int count) {
        while (head == null) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ArrayList<>();
            }
        }
        List<T> items = new ArrayList<>();
        while (head != null && items.size() < count) {
            T node = head;
            head = node.getNext();
            node.setNext(null);
            size--;
            items.add(node);
        }
        return items;
    }

    @Override
    public synchronized boolean hasItem(String guid) {
        for (T node = head; node != null; node = node.getNext()) {
            if (node.id().equals(guid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void setItems(List<? extends T> list) {
        for (T item : list) {
            if (size >= capacity || hasItem(item.id())) {
                continue;
            }
            if (head == null || item.getPriority() > head.getPriority()) {
                item.setNext(head);
                head = item;
            } else {
                T prev = head;
                while (prev.getNext() != null && prev.getNext().getPriority() >= item.getPriority()) {
                    prev = prev.getNext();
                }
                item.setNext(prev.getNext());
                prev.setNext(item);
            }
            size++;
        }
        notifyAll();
    }
}

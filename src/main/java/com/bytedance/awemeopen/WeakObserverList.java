/*
 * Set of elements held as weak keys, so an entry disappears once its element is garbage-collected.
 * Iteration runs over a snapshot copy, so adds, removals or collection during a loop leave the
 * loop unaffected.
 */
package com.bytedance.awemeopen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public class WeakObserverList<E> implements Iterable<E> {

  public final WeakHashMap<E, Object> map;
  public final Object lock;

  public WeakObserverList() {
    this.map = new WeakHashMap<>();
    this.lock = new Object();
  }

  @Override
  public Iterator<E> iterator() {
    List<E> elements = new ArrayList<>(map.size());
    for (E element : map.keySet()) {
      if (element != null) {
        elements.add(element);
      }
    }
    return elements.iterator();
  }
}

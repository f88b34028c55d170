package com.bytedance.awemeopen;

import java.util.List;

/**
 * Store of items that can be replaced, read from a start index and checked by guid.
 */
public interface ItemRepository<T> {

    List<T> getItems(int start);

    boolean hasItem(String guid);

    void setItems(List<? extends T> list);

}

/*
 * Supplies the Comment list for a given page number.
 */
package com.bytedance.awemeopen;

import java.util.List;

public interface ItemProvider {
   List<Comment> getItems(int page);
}

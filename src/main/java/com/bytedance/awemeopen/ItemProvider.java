package com.bytedance.awemeopen;

import java.util.List;

public interface ItemProvider {
   List<FeedItem> getItems(int page);
}

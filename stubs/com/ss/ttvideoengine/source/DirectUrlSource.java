// Stand-in for ByteDance's TTVideoEngine (com.ss.ttvideoengine), which no registry serves.
// A source given by direct play URLs (first item is played).
package com.ss.ttvideoengine.source;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final List<UrlItem> items;

    DirectUrlSource(String vid, List<UrlItem> items) {
        this.vid = vid;
        this.items = items;
    }

    @Override
    public String vid() {
        return vid;
    }

    public List<UrlItem> items() {
        return items;
    }

    /** The URL the engine plays, or null. */
    public String firstUrl() {
        return items.isEmpty() ? null : items.get(0).url;
    }

    public static class UrlItem {
        public final String url;
        public final String encodeType;
        public final String cacheKey;

        UrlItem(String url, String encodeType, String cacheKey) {
            this.url = url;
            this.encodeType = encodeType;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String url;
            private String encodeType;
            private String cacheKey;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setEncodeType(String encodeType) {
                this.encodeType = encodeType;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(url, encodeType, cacheKey);
            }
        }
    }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(vid, items);
        }
    }
}

/*
 * Shares one CacheProxy among concurrent socket requests for a single URL. processSocket creates
 * the proxy lazily and counts the request under the object's lock, then serves the request outside
 * that lock. It then calls release, which decrements the count and shuts the proxy down at zero.
 * Each new proxy reads from a UrlSource and writes to a file under the cache root whose name is
 * derived from the URL.
 */
package unnamed;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketProxyCache {
    public final AtomicInteger usageCount = new AtomicInteger(0);
    public final FileMessageBroadcaster sourceInfo;
    public final CacheConfig config;
    public final String cacheId;
    public volatile CacheProxy proxy;

    public SocketProxyCache(String url, CacheConfig cacheConfig) {
        CopyOnWriteArrayList cacheListeners = new CopyOnWriteArrayList<>();
        this.cacheId = url;
        this.config = cacheConfig;
        this.sourceInfo = new FileMessageBroadcaster(this.cacheId, cacheListeners);
    }

    public final void processSocket(ProxyRequest request, Socket socket) {
        synchronized (this) {
            // Creation and the increment share one lock with release, so a proxy cannot be shut
            // down between being obtained and being counted.
            this.proxy = this.proxy == null ? this.createProxy() : this.proxy;
            this.usageCount.incrementAndGet();
        }

        try {
            this.proxy.process(request, socket);
        } finally {
            // Runs in finally so the count is decremented even when processing throws.
            this.release();
        }

    }

    // Shuts the proxy down once no request is using it any more.
    public final synchronized void release() {
        if (this.usageCount.decrementAndGet() <= 0) {
            this.proxy.shutdown();
            this.proxy = null;
        }

    }

    public final CacheProxy createProxy() {
        FileHelper fileHelper = this.config.fileHelper;
        String url = this.cacheId;
        DeviceUtils deviceUtils = this.config.deviceUtils;
        UrlSource source = new UrlSource(url, fileHelper, deviceUtils);
        String fileName = CalendarFormatter.fileNameFor(url);
        File cacheFile = this.config.cacheRoot;
        cacheFile = new File(cacheFile, fileName);
        FileCache fileCache = new FileCache(this.config.cacheInfo, cacheFile);
        CacheProxy proxy = new CacheProxy(source, fileCache);
        proxy.broadcaster = this.sourceInfo;
        return proxy;
    }
}

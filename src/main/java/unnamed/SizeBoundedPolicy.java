package unnamed;

/**
 * A cache policy based on size.
 */
public final class SizeBoundedPolicy extends CachePolicy {

    /**
     * The max allowed size of the cache.
     */
    public final long maxBytes;

    public SizeBoundedPolicy() {
        // 512 * 1024 * 1024 = 536,870,912 bytes.
        this.maxBytes = 512 * 1024 * 1024L; // 默认512M
    }

    /**
     * 判断大小是否不超过上限。
     *
     * @param bytes    将要添加的文件大小
     */
    @Override
    public final boolean isExpired(long bytes) {
        return bytes <= maxBytes;
    }
}

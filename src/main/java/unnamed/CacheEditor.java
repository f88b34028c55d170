package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Edits the values for an entry.
 */
public final class CacheEditor {
    /**
     * The cache.
     */
    public Object cache;

    /**
     * The entry.
     */
    public Object entry;

    /**
     * Per-index written flags; null when the entry is already readable.
     */
    public Serializable written;

    /**
     * Whether this editor is failed.
     */
    public boolean failed = false;

    /**
     * Whether this editor is committed.
     */
    public boolean committed = false;

    public CacheEditor() {
    }

    public CacheEditor(DiskCache cache, DiskEntry entry) {
        this.cache = cache;
        this.entry = entry;
        // Flags are allocated, one per value, only for an entry that is not yet readable. A
        // readable entry gets null and is never flagged.
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Creates a new output stream for writing.
     *
     * @return the output stream
     */
    public final OutputStream newOutputStream() {
        // Only index 0 is ever written. A cache whose valueCount is 0 or less rejects the call.
        if (((DiskCache)cache).valueCount <= 0) {
            throw new IllegalArgumentException("Expected index " + 0 + " to "
                    + "be greater than 0 and less than the maximum value count "
                    + "of " + ((DiskCache)cache).valueCount);
        }
        // Checked under the cache lock: an editor that is no longer its entry's current editor
        // throws IllegalStateException.
        synchronized (((DiskCache)cache)) {
            if (((DiskEntry)entry).currentEditor != CacheEditor.this) {
                throw new IllegalStateException();
            }
            if (!((DiskEntry)entry).readable) {
                ((boolean[])written)[0] = true;
            }
            File dirtyFile = ((DiskEntry)entry).getDirtyFile(0);
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(dirtyFile);
            } catch (FileNotFoundException e) {
                // 缓存目录可能已不存在，重新创建后重试。
                ((DiskCache)cache).directory.mkdirs();
                try {
                    outputStream = new FileOutputStream(dirtyFile);
                } catch (FileNotFoundException e2) {
                    // 仍然失败时返回空占位输出流。
                    return DiskCache.NULL_OUTPUT_STREAM;
                }
            }
            // Writes go to the dirty file for index 0, not to the readable file.
            return new CacheOutputStream(this, outputStream);
        }
    }
}

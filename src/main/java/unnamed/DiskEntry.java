/*
 * Per-key record of a disk cache, with one length slot per cached value, a readable flag and the
 * editor currently writing the entry. Lengths are parsed from a journal line by setLengths and
 * written back as space-prefixed text by getLengths. Each value index maps to a clean file and a
 * ".tmp" dirty file in the cache directory.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class DiskEntry {
    public final DiskCache config;
    public CacheEditor currentEditor;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public DiskEntry(DiskCache diskCache, String str) {
        this.config = diskCache;
        this.key = str;
        this.lengths = new long[diskCache.valueCount];
    }

    /**
     * A line with a field count other than valueCount is rejected, and a non-numeric field is
     * rethrown as IOException, so callers handle one error type. Slots parsed before a bad field
     * stay written.
     */
    public static void setLengths(DiskEntry diskEntry, String[] strArr) throws IOException {
        if (strArr.length != diskEntry.config.valueCount) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strArr));
        }
        try {
            for (int i = 0; i < strArr.length; i++) {
                diskEntry.lengths[i] = Long.parseLong(strArr[i]);
            }
        } catch (NumberFormatException unused) {
            throw new IOException("unexpected journal line: " + Arrays.toString(strArr));
        }
    }

    public final File getCleanFile(int i) {
        return new File(config.directory, key + "." + i);
    }

    public final String getLengths() {
        StringBuilder sb = new StringBuilder();
        // Each length gets a leading space, so lengths {12, 0} yield " 12 0", ready to append
        // after the key.
        for (long j : lengths) {
            sb.append(' ').append(j);
        }
        return sb.toString();
    }

    public final File getDirtyFile(int i) {
        // The dirty file "key.i.tmp" sits beside the clean file "key.i" in the same directory.
        return new File(config.directory, key + "." + i + ".tmp");
    }
}

package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ResourceBlobs {

    public static final Integer TYPE_ONE = 1;
    public static final Integer TYPE_TWO = 2;
    public static final Integer TYPE_THREE = 3;


    public static final Integer TYPE_FOUR = 4;


    public static final Integer TYPE_FIVE = 5;
    public static volatile ConcurrentHashMap cache = new ConcurrentHashMap<>(8);
    public static boolean cacheEnabled;
    public static boolean initialized = false;
    public static byte[] blobData = null;

    // The blob starts with a table of 4-byte entries: a 2-byte offset and a 2-byte length.
    public static byte[] readBlob(int i) {
        // Decoded on first use, then kept for later calls.
        if (blobData == null) {
            blobData = BlobDecoder.decode("ADgAIwBbAA8AagAIAHIAEwCFAD8AxABDAQcAIQEoADgBYAA8AZwAnwI7APADKwAHAzIADAM+AA9LWVc1a2NtOXBaQzV2Y3k1VFpYSjJhV05sVFdGdVlXZGxjZ1FaMlYwVTJWeWRtbGpaUUljR2h2Ym1VVWFYQm9iMjVsYzNWaWFXNW1id01ZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsVVpXeGxjR2h2Ym5ra1UzUjFZZ1FZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOGtVM1IxWWdHVkZKQlRsTkJRMVJKVDA1ZloyVjBSR1YyYVdObFNXUT1FWTI5dExtRnVaSEp2YVdRdWFXNTBaWEp1WVd3dWRHVnNaWEJvYjI1NUxrbFVaV3hsY0dodmJua0lZMjl0TG1GdVpISnZhV1F1YVc1MFpYSnVZV3d1ZEdWc1pYQm9iMjU1TGtsUWFHOXVaVk4xWWtsdVptOEVJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSndhMmNpT2lJbGN5SXNJbTF2WkdWc0lqb2lKWE1pTENKaGNIQnVZVzFsSWpvaUpYTWlMQ0poY0hCMlpYSnphVzl1SWpvaUpYTWlMQ0p6ZVhOMlpYSnphVzl1SWpvaUpYTWlMQUdJbXRsZVNJNklpVnpJaXdpY0d4aGRHWnZjbTBpT2lKaGJtUnliMmxrSWl3aVpHbDFJam9pSlhNaUxDSnRZV01pT2lJbGN5SXNJblJwWkNJNklpVnpJaXdpZFcxcFpIUWlPaUlsY3lJc0ltMWhiblZtWVdOMGRYSmxJam9pSlhNaUxDSmtaWFpwWTJVaU9pSWxjeUlzSW5OcGJTSTZJaVZ6SWl3aWNHdG5Jam9pSlhNaUxDSnRiMlJsYkNJNklpVnpJaXdpWVhCd2RtVnljMmx2YmlJNklpVnpJaXdpWVhCd2JtRnRaU0k2SWlWeklnPUlZV2xrUFFNZkhObGNtbGhiRDBRWVc1a2NtOXBaRjlwWkE=");
        }
        byte[] entry = new byte[4];
        // i must index an entry inside the table, or arraycopy throws
        // ArrayIndexOutOfBoundsException.
        System.arraycopy(blobData, i * 4, entry, 0, 4);
        // Both values are big-endian; bytes 0x01 and 0x07 give 1 * 256 + 7 = 263.
        int offset = ((entry[0] & 255) * 256) + (entry[1] & 255);
        int length = ((entry[2] & 255) * 256) + (entry[3] & 255);
        byte[] result = new byte[length];
        System.arraycopy(blobData, offset, result, 0, length);
        return result;
    }

    /**
     * Returns "" when the key is absent or any error occurs, including a null cache. Reads lock
     * the map itself.
     */
    public static String getCachedString(String key) {
        String value = "";
        try {
            ConcurrentHashMap lock = cache;
            synchronized (lock) {
                if (cache != null && cache.containsKey(key)) {
                    value = (String) cache.get(key);
                }
            }
        } catch (Throwable unused) {
        }
        return value;
    }

    /**
     * Null or empty keys and values are ignored. The first value stored for a key wins; later puts
     * never overwrite it.
     */
    public static void putCachedString(String key, String value) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                synchronized (cache) {
                    if (cache == null) {
                        cache = new ConcurrentHashMap(8);
                    }
                    if (!cache.containsKey(key)) {
                        cache.put(key, value);
                    }
                }
                return;
            }
        } catch (Throwable unused) {
        }
    }
}

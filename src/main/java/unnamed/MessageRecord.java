/*
 * Mutable pair of an Android Message and a long time, initially null and 0.
 */
package unnamed;

import android.os.Message;

public final class MessageRecord {
    public long time;
    public Message message;
}

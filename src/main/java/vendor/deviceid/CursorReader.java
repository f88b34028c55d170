/*
 * Holds a context for provider queries and offers a static helper that pulls one string from the
 * first row of a cursor.
 */
package vendor.deviceid;

import android.content.Context;
import android.database.Cursor;

public class CursorReader {
    public final Context context;

    public CursorReader(Context context) { this.context = context; }

    // Returns the string column of the first row; the int and long columns are read but ignored.
    public static String readFirstString(Cursor cursor) {
        // A null or closed cursor yields null and is not touched.
        if (cursor == null || cursor.isClosed()) {
            return null;
        }

        // The result is not checked, so reading an empty cursor throws. DeviceIdHelper catches
        // that around its call.
        cursor.moveToFirst();

        String str = null;
        int resultStringIndex = cursor.getColumnIndex((String) Decoder.decode(16777217, 0, 0L, "", new byte[] {}));
        // getColumnIndex returns -1 for an absent column, which leaves str null.
        if (resultStringIndex >= 0) {
            str = cursor.getString(resultStringIndex);
        }
        int resultIntegerIndex = cursor.getColumnIndex((String) Decoder.decode(16777217, 0, 0L, "", new byte[] {}));
        if (resultIntegerIndex > 0) {
            cursor.getInt(resultIntegerIndex);
        }
        int resultLongIndex = cursor.getColumnIndex((String) Decoder.decode(16777217, 0, 0L, "", new byte[] {}));
        if (resultLongIndex > 0) {
            cursor.getLong(resultLongIndex);
        }
        return str;
    }
}

/*
 * A probe task that writes obj as a string preference. The file name and the key both come from
 * str, split on a separator.
 */
package vendor.deviceid;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsSetter extends ProbeTasks.ProbeTask {
    @Override
    public final Object execute(int i, long j, String str, Object obj) {
        Context context = AppContextHolder.instance.context;
        String inputString = (String) obj;

        // The split must give at least two parts, or reading index 1 throws
        // ArrayIndexOutOfBoundsException. Any extra parts are ignored.
        String[] inputSplit = str.split((String) Decoder.decode(16777217, 0, 0L, "", new byte[]{}));
        String firstSplit = inputSplit[0];
        String secondSplit = inputSplit[1];

        SharedPreferences.Editor edit = context.getSharedPreferences(firstSplit, 0).edit();
        edit.putString(secondSplit, inputString);
        // commit writes synchronously, so the value is stored when execute returns null.
        edit.commit();
        return null;
    }
}

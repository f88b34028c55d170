/*
 * A probe task that reads a string preference: str names the preferences file and obj the key. An
 * absent key gives null.
 */
package vendor.deviceid;

public final class SharedPrefsGetter extends ProbeTasks.ProbeTask {
    @Override
    public final Object execute(int i, long j, String str, Object obj) {
        return AppContextHolder.instance.context.getSharedPreferences(str, 0).getString((String) obj, null);
    }
}

/*
 * Interval condition whose last-run time survives restarts by being stored as a decimal string in
 * the AMSKLG_CFG SharedPreferences under prefKey. isExpired loads the stored time lazily, only
 * while the in-memory value is 0, and then compares the elapsed time with intervalMillis.
 * updateTimestamp first runs the FileCondition update, then records the current time both in
 * memory and in prefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Vector;

public final class PersistentIntervalCheck extends FileCondition {
    public long lastTimeMillis;
    public final int intervalMillis;
    public final String prefKey;
    public final Context context;

    public PersistentIntervalCheck(Context context, int intervalMillis, String prefKey, FileCondition fileCondition) {
        super(fileCondition);
        this.intervalMillis = intervalMillis;
        this.prefKey = prefKey;
        this.context = context;
    }

    // 从持久化 prefs 中读取时间戳并判断距今是否已达到指定时间，
    // 达到则返回 true
    @Override
    public final boolean isExpired() {
        // A value of 0 means nothing is loaded yet. If the pref is empty or absent, the value
        // stays 0, so prefs are read again on the next call and the check reports expired.
        if (this.lastTimeMillis == 0) {
            String prefKey = this.prefKey;
            Context context = this.context;
            Vector vector = PrefsHolder.entries;

            SharedPreferences prefs = context.getSharedPreferences("AMSKLG_CFG", 0);
            String str = prefs.getString(prefKey, "");
            // A non-numeric stored string makes parseLong throw NumberFormatException out of
            // isExpired.
            this.lastTimeMillis = !TextUtils.isEmpty(str) ? Long.parseLong(str) : 0L;
        }
        // For example, with a last time of 1,000,000 and an interval of 60000, the check is not
        // expired at 1,059,999 and is expired at 1,060,000.
        return System.currentTimeMillis() - this.lastTimeMillis >= this.intervalMillis;
    }

    // 持久化更新时间
    @Override
    public final void updateTimestamp() {
        super.updateTimestamp();
        this.lastTimeMillis = System.currentTimeMillis();
        Context context = this.context;
        String valueOf = String.valueOf(this.lastTimeMillis);
        String prefKey = this.prefKey;
        Vector vector = PrefsHolder.entries;

        SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
        editor.putString(prefKey, valueOf);
        // apply saves to disk in the background. Later isExpired calls use the field set above,
        // since it is no longer 0.
        editor.apply();
    }
}

/*
 * Computes a value chosen by kind: kind 0 opens a private preferences file, and any other kind
 * yields a new random UUID string.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class InstallIdProvider extends LazyValue {
    public final int kind;

    public InstallIdProvider(int i) {
        super(0);
        kind = i;
    }

    @Override
    public Object compute(Object[] objArr) {
        switch (kind) {
            case 0:
                // For kind 0, objArr[0] must be a Context, or the cast fails.
                return ((Context) objArr[0]).getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE);
            default:
                return UUID.randomUUID().toString();
        }
    }
}

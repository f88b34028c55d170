/*
 * A Kotlin property delegate that keeps a value in a SettingsStore under the property's name. The
 * store is fetched from provider on every read and write rather than held. mode fixes the value
 * type: 0 is float, 1 is long, 2 is string without a default, and any other value is string with
 * an empty-string default. getValue and setValue pick the branch, and the string modes go through
 * getStringValue and setStringValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PreferenceProperty implements ReadWriteProperty {
    public final int mode;
    public final Function0 provider;

    public PreferenceProperty(int mode, Function0 provider) {
        this.mode = mode;
        this.provider = provider;
    }

    public final String getStringValue(KProperty property) {
        switch (this.mode) {
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                // Mode 2 returns whatever getString gives for a missing key, while the other modes
                // ask for an empty string as the fallback.
                return ((SettingsStore) this.provider.invoke()).getString(property.getName());
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                return ((SettingsStore) this.provider.invoke()).getStringOr(property.getName(), "");
        }
    }

    public final void setStringValue(KProperty property, String str) {
        switch (this.mode) {
            case 2:
                // Mode 2 does not null-check the value, so a null string reaches putString; the
                // other modes reject null before writing.
                Intrinsics.checkNotNullParameter(property, "property");
                ((SettingsStore) this.provider.invoke()).putString(property.getName(), str);
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(str, "value");
                ((SettingsStore) this.provider.invoke()).putString(property.getName(), str);
                return;
        }
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                return ((SettingsStore) this.provider.invoke()).getFloat(property.getName());
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                return ((SettingsStore) this.provider.invoke()).getLong(property.getName());
            case 2:
                return getStringValue(property);
            default:
                return getStringValue(property);
        }
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        switch (this.mode) {
            case 0:
                // The value is unboxed before the property check, so a non-Number fails with
                // ClassCastException, and null fails with NullPointerException, before the store
                // is reached.
                float floatValue = ((Number) value).floatValue();
                Intrinsics.checkNotNullParameter(property, "property");
                ((SettingsStore) this.provider.invoke()).putFloat(property.getName(), floatValue);
                return;
            case 1:
                long longValue = ((Number) value).longValue();
                Intrinsics.checkNotNullParameter(property, "property");
                ((SettingsStore) this.provider.invoke()).putLong(property.getName(), longValue);
                return;
            case 2:
                // A value that is not a String fails this cast with ClassCastException.
                setStringValue(property, (String) value);
                return;
            default:
                setStringValue(property, (String) value);
                return;
        }
    }
}

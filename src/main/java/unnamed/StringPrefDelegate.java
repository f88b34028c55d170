/*
 * Maps a Kotlin String property onto a SettingsStore that prefsProvider supplies afresh on each
 * access. Reads go through getStringOr with the property name and key. A write that changes the
 * value stores it under the property name, logs the old and new values, and passes the new one to
 * onChange.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPrefDelegate implements ReadWriteProperty {

    public final String key;

    public final Function1 onChange;

    /**
     * Invoked on every get and set, so each access uses whatever store it returns at that moment.
     */
    public final Function0 prefsProvider;

    //构造函数
    public StringPrefDelegate(String key, Function0 zeroArgFunction, Function1 oneArgFunction) {
        this.key = key;
        this.onChange = oneArgFunction;
        this.prefsProvider = zeroArgFunction;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return ((SettingsStore) this.prefsProvider.invoke()).getStringOr(property.getName(), this.key);
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object assigned) {
        String value = (String) assigned;
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        Function0 provider = this.prefsProvider;
        String oldValue = ((SettingsStore) provider.invoke()).getStringOr(property.getName(), this.key);
        // Equal values skip the write, the log and the callback, so assigning the same string
        // twice calls onChange at most once. A null value throws from the check above.
        if (!Intrinsics.areEqual(oldValue, value)) {
            ((SettingsStore) provider.invoke()).putString(property.getName(), value);
            AdLogger.log("CJAdSdk", "StringObservableCacheProperty [" + property.getName() + "] after change : " + oldValue + " ==> " + value);
            this.onChange.invoke(value);
        }
    }
}

/*
 * Backs a Kotlin delegated Boolean property with a SettingsStore, keyed by the property's name.
 * Whenever a write changes the stored value, it calls an observer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BoolObservableCacheDelegate implements ReadWriteProperty {
    public final boolean defaultValue;
    public final Function1 observer;
    public final Function0 storeProvider;

    public BoolObservableCacheDelegate(boolean defaultValue, Function1 function1, Function0 function0) {
        this.defaultValue = defaultValue;
        this.observer = function1;
        this.storeProvider = function0;
    }

    public Boolean getValue(Object obj, KProperty property) {
        // The store is fetched from the provider on every access, and a missing key yields the
        // default given at construction.
        return Boolean.valueOf(((SettingsStore) this.storeProvider.invoke()).getBooleanOr(property.getName(), this.defaultValue));
    }

    public void setValue(Object obj, KProperty property, Object value) {
        Boolean bool = (Boolean) value;
        boolean booleanValue = ((SettingsStore) this.storeProvider.invoke()).getBooleanOr(property.getName(), this.defaultValue);
        // Writes, logs and notifies only on a real change. With default false and nothing stored,
        // setting false does nothing, while setting true stores it and calls the observer with
        // true.
        if (booleanValue != bool.booleanValue()) {
            ((SettingsStore) this.storeProvider.invoke()).putBoolean(property.getName(), bool);
            AdLogger.info("CJAdSdk", "BoolObservableCacheProperty [" + property.getName() + "] after change : " + booleanValue + " ==> " + bool);
            this.observer.invoke(bool);
        }
    }
}

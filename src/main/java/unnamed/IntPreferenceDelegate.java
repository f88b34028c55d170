package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Stores an int under the property's name; the supplier is invoked on every access, so the store
 * is fetched each time.
 */
public final class IntPreferenceDelegate implements ReadWriteProperty {
    public final Function0 supplier;
    public final int defaultValue;

    public IntPreferenceDelegate(int i, Function0 zeroArgFunction) {
        this.supplier = zeroArgFunction;
        this.defaultValue = i;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        // Throws ClassCastException if the assigned value is not a Number.
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ((SettingsStore) this.supplier.invoke()).putInt(kProperty.getName(), intValue);
    }

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // defaultValue is passed as the fallback for getIntOr.
        return ((SettingsStore) this.supplier.invoke()).getIntOr(this.defaultValue, kProperty.getName());
    }
}

/*
 * Kotlin property delegate that keeps an int in a settings store under the property's own name.
 * The store is fetched from the supplier again on every read and write, so the delegate holds no
 * copy of the value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPreferenceDelegate implements ReadWriteProperty {
    public final Function0 supplier;
    public final int defaultValue;

    public IntPreferenceDelegate(int defaultValue, Function0 supplier) {
        this.supplier = supplier;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        // Any boxed Number is accepted and narrowed with intValue, so a Long or Double is
        // truncated to an int.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(property, "property");
        ((SettingsStore) this.supplier.invoke()).putInt(property.getName(), intValue);
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // getIntOr takes the default first and the key second, and the default is returned when no
        // value is stored under the property name.
        return ((SettingsStore) this.supplier.invoke()).getIntOr(this.defaultValue, property.getName());
    }
}

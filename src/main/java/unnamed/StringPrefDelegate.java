package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate that stores a string preference under the property's name and reports changes.
 */
public final class StringPrefDelegate extends BaseProperty {

    public final String key;

    public final Function1 onChange;

    public final Function0 prefsProvider;

    //构造函数
    public StringPrefDelegate(String str, Function0 zeroArgFunction, Function1 oneArgFunction) {
        this.key = str;
        this.onChange = oneArgFunction;
        this.prefsProvider = zeroArgFunction;
    }

    @Override
    public final Object getValue(Object obj, PropertyRef property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The field key is passed to getStringOr as its second, fallback argument.
        return ((PreferenceStore) this.prefsProvider.invoke()).getStringOr(property.getName(), this.key);
    }

    @Override
    public final void set(Object obj, PropertyRef property, Object obj2) {
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(str, "value");
        // The store is fetched from the provider on each access rather than kept.
        Function0 provider = this.prefsProvider;
        String oldValue = ((PreferenceStore) provider.invoke()).getStringOr(property.getName(), this.key);
        // Equal values skip the write, the log line and the callback.
        if (!Checks.areEqual(oldValue, str)) {
            ((PreferenceStore) provider.invoke()).putString(property.getName(), str);
            SdkLogCompanion logCompanion = SdkLog.companion;
            SdkLog.log("CJAdSdk", "StringObservableCacheProperty [" + property.getName() + "] after change : " + oldValue + " ==> " + str);
            // onChange runs only after the new value is written.
            this.onChange.invoke(str);
        }
    }
}

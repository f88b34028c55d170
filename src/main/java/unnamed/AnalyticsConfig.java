package unnamed;

import com.alrafen.news.AdInitial$special$$inlined$inject$default$1;
import com.alrafen.news.AdInitial$special$$inlined$inject$default$2;
import com.alrafen.news.AdInitial$special$$inlined$inject$default$3;
import com.alrafen.news.AdInitial$special$$inlined$inject$default$4;
import com.alrafen.news.AdInitial$special$$inlined$inject$default$5;

import kotlin.LazyThreadSafetyMode;

public final class AnalyticsConfig implements DateProvider {
    public final ValueProvider2 lazyOne;

    public final ValueProvider2 lazyTwo;

    public final ValueProvider2 lazyThree;

    public final ValueProvider2 lazyFour;

    public final ValueProvider2 lazyFive;

    public final String umengKey;

    public AnalyticsConfig() {
        // Read once here. Later changes to the property are not seen, and a non-String value
        // throws.
        this.umengKey = (String) ToastUtils3.getRuntimeHolder().getProperty("umengKey");
        // SYNCHRONIZED: each value is computed at most once, even when several threads read it
        // first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Nothing resolves until a value is first read.
        this.lazyOne = kotlin.LazyKt.lazy(mode, new AdInitial$special$$inlined$inject$default$1(this));
        this.lazyTwo = kotlin.LazyKt.lazy(mode, new AdInitial$special$$inlined$inject$default$2(this));
        this.lazyThree = kotlin.LazyKt.lazy(mode, new AdInitial$special$$inlined$inject$default$3(this));
        this.lazyFour = kotlin.LazyKt.lazy(mode, new AdInitial$special$$inlined$inject$default$4(this));
        this.lazyFive = kotlin.LazyKt.lazy(mode, new AdInitial$special$$inlined$inject$default$5(this));
    }

    @Override
    public RuntimeHolder getDate() {
        return ToastUtils3.getRuntimeHolder();
    }

}

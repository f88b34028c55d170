/*
 * Holds settings that other code reads lazily: one string property fetched from Koin at
 * construction, and five lazily built objects whose initializers each receive this instance. The
 * lazies resolve only on first access to their value, so construction does no work beyond the
 * property lookup.
 */
package unnamed;

import com.alrafen.news.AdInitialInject1;
import com.alrafen.news.AdInitialInject2;
import com.alrafen.news.AdInitialInject3;
import com.alrafen.news.AdInitialInject4;
import com.alrafen.news.AdInitialInject5;

import kotlin.LazyThreadSafetyMode;

public final class AnalyticsConfig implements org.koin.core.component.KoinComponent {
    public final kotlin.Lazy<com.alrafen.news.ad.AppInfoProviderImpl> appInfoProvider;

    public final kotlin.Lazy<AdSettings> adSettings;

    public final kotlin.Lazy<AdTipHolder> adTipHolder;

    public final kotlin.Lazy<RewardVideoTipHolder> rewardVideoTipHolder;

    public final kotlin.Lazy<ChannelProvider> channelProvider;

    public final String umengKey;

    public AnalyticsConfig() {
        this.umengKey = (String) ToastUtils3.getKoin().getProperty("umengKey");
        // SYNCHRONIZED makes each initializer run at most once, even when several threads first
        // read the value at the same time.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.appInfoProvider = kotlin.LazyKt.lazy(mode, new AdInitialInject1(this));
        this.adSettings = kotlin.LazyKt.lazy(mode, new AdInitialInject2(this));
        this.adTipHolder = kotlin.LazyKt.lazy(mode, new AdInitialInject3(this));
        this.rewardVideoTipHolder = kotlin.LazyKt.lazy(mode, new AdInitialInject4(this));
        this.channelProvider = kotlin.LazyKt.lazy(mode, new AdInitialInject5(this));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return ToastUtils3.getKoin();
    }

}

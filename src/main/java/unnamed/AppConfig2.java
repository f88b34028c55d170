package unnamed;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;

public abstract class AppConfig2 implements DateProvider {
    /**
     * Each value is read once, at class initialization; the container must hold these properties
     * by then, and a non-String value fails the cast during initialization.
     */
    public static final String host = (String) CoroutineUtils.getContainer().getProperty("host");
    public static final String requestKey = (String) CoroutineUtils.getContainer().getProperty("requestKey");
    public static final String douYinAppId = (String) CoroutineUtils.getContainer().getProperty("douYinAppId");
    public static final String douYinAppName = (String) CoroutineUtils.getContainer().getProperty("douYinAppName");
    public static final String projectId = (String) CoroutineUtils.getContainer().getProperty("projectId");
    public static final String appClient = (String) CoroutineUtils.getContainer().getProperty("appClient");
    public static final String policyUrl = (String) CoroutineUtils.getContainer().getProperty("policyUrl");
    public static final String serviceUrl = (String) CoroutineUtils.getContainer().getProperty("serviceUrl");
    public static final String wechatAppId = (String) CoroutineUtils.getContainer().getProperty("wechatAppId");
    /**
     * The root scope's ChannelProvider must be a VasdollyChannelProvider, or this cast throws.
     */
    public static final String channel = ((VasdollyChannelProvider) (ChannelProvider) ((ScopeRegistry) CoroutineUtils.getContainer().scopeRegistry).rootScope
            .get(null, Reflection.getOrCreateKotlinClass(ChannelProvider.class), null)).getChannel();
}

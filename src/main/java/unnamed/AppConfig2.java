/*
 * Exposes app-wide settings as constants, each read once when the class initializes: the string
 * values come from Koin properties, and the channel comes from the ChannelProvider bound in Koin's
 * root scope.
 */
package unnamed;

import com.ralterix.android.channel.vasdolly.VasdollyChannelProvider;

public abstract class AppConfig2 implements org.koin.core.component.KoinComponent {
    /**
     * Koin must already be started with these properties loaded before this class is first used;
     * each value is cast to String, so a property of another type throws ClassCastException during
     * class initialization.
     */
    public static final String host = (String) ToastUtils3.getKoin().getProperty("host");
    public static final String requestKey = (String) ToastUtils3.getKoin().getProperty("requestKey");
    public static final String douYinAppId = (String) ToastUtils3.getKoin().getProperty("douYinAppId");
    public static final String douYinAppName = (String) ToastUtils3.getKoin().getProperty("douYinAppName");
    public static final String projectId = (String) ToastUtils3.getKoin().getProperty("projectId");
    public static final String appClient = (String) ToastUtils3.getKoin().getProperty("appClient");
    public static final String policyUrl = (String) ToastUtils3.getKoin().getProperty("policyUrl");
    public static final String serviceUrl = (String) ToastUtils3.getKoin().getProperty("serviceUrl");
    public static final String wechatAppId = (String) ToastUtils3.getKoin().getProperty("wechatAppId");
    /**
     * The root-scope ChannelProvider is cast to the concrete provider class, so any other binding
     * fails here with ClassCastException.
     */
    public static final String channel = ((VasdollyChannelProvider) (ChannelProvider) ToastUtils3.getKoin().getScopeRegistry().getRootScope()
            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChannelProvider.class), null, null)).getChannel();
}

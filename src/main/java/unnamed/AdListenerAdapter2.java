package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * 广告事件回调适配器。
 *
 * <p>行为：将广告事件转发给三参监听器、零参动作及 {@link AdAutoReleaser}，
 * onAdClicked 与 onAdFailed 只写入 {@link AdLogger} 日志。各模式的行为相同。
 */
public final class AdListenerAdapter2 implements AdCallback {

    /** 事件时记录广告、加载回调时移除广告的处理器 */
    public final AdAutoReleaser successHandler;

    /** 需要适配的原始监听器（三参版本） */
    public final Function3 listener;

    /** 加载回调时执行的动作 */
    public final Function0 action;

    /** 内部模式标识 */
    public final int mode;

    /**
     * @param listener 三参监听器
     * @param successHandler 广告记录/移除处理
     * @param action 加载回调时执行的动作
     * @param mode 模式标识
     */
    public AdListenerAdapter2(Function3 listener, AdAutoReleaser successHandler, Function0 action, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.successHandler = successHandler;
        this.action = action;
    }

    /** 事件透传：将事件转发给目标监听器并记录广告 */
    @Override
    public final void onRendered(AdAdapter adSlotHolder, int event, int i2) {
        // Both branches are identical, so mode has no effect on behaviour in any method here.
        switch (this.mode) {
            case 0:
                // The listener runs before recordAd; if it throws, the ad is not recorded.
                this.listener.invoke(adSlotHolder, event, i2);
                this.successHandler.recordAd(adSlotHolder);
                break;
            default:
                this.listener.invoke(adSlotHolder, event, i2);
                this.successHandler.recordAd(adSlotHolder);
                break;
        }
    }

    @Override
    public final void onRendered(AdAdapter adSlotHolder) {
        onRendered(adSlotHolder, 0, 0);
    }

    /** 只写日志 */
    @Override
    public final void onAdClicked(AdAdapter adSlotHolder) {
        switch (this.mode) {
            case 0:
                // The listener and successHandler are not involved here; the click is only
                // logged.
                AdLogger.log("CJAdSdk.AdLoad.Feed", "FeedAd clicked");
                break;
            default:
                AdLogger.log("CJAdSdk.AdLoad.Feed", "FeedAd clicked");
                break;
        }
    }

    /** 错误回调：只写日志 */
    @Override
    public final void onAdFailed(int i, String str) {
        switch (this.mode) {
            case 0:
                // Errors bypass the listener and action and are only logged.
                AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd error " + i + ", " + str);
                break;
            default:
                AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd error " + i + ", " + str);
                break;
        }
    }

    /** 执行 action 后移除广告 */
    @Override
    public final void onAdClosed(AdAdapter adSlotHolder) {
        switch (this.mode) {
            case 0:
                // The action runs before removeAd; if it throws, the ad stays recorded.
                this.action.invoke();
                this.successHandler.removeAd(adSlotHolder);
                break;
            default:
                this.action.invoke();
                this.successHandler.removeAd(adSlotHolder);
                break;
        }
    }
}

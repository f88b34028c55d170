package unnamed

import org.greenrobot.eventbus.EventBus

/** The app's event bus: EventBus's default instance, under the names the callers use. */
object EventBusProvider {
    @JvmStatic fun getDefault(): EventBus = EventBus.getDefault()
    @JvmStatic fun getEventBus(): EventBus = EventBus.getDefault()
    @JvmStatic fun getBus(): EventBus = EventBus.getDefault()
    @JvmStatic fun getInstance(): EventBus = EventBus.getDefault()
    @JvmStatic fun get(): EventBus = EventBus.getDefault()
    @JvmStatic fun bus(): EventBus = EventBus.getDefault()
    @JvmStatic fun eventBus(): EventBus = EventBus.getDefault()
    @JvmStatic fun instance(): EventBus = EventBus.getDefault()
}

package unnamed

// The app's event-handler annotation is EventBus's own @Subscribe (EventBus finds handlers by it at run time).
typealias EventSubscribe = org.greenrobot.eventbus.Subscribe

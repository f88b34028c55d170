/*
 * Describes one greenrobot EventBus subscriber method: the reflected Method, its event type,
 * thread mode, priority and sticky flag. Equality compares a lazily built text id made from the
 * declaring class, the method name and the event type. hashCode uses the Method's own hash. Two
 * instances that differ only in priority, sticky or thread mode therefore compare equal.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public String cachedId;
    public final Class eventType;
    public final Method method;
    public final int priority;
    public final boolean sticky;
    public final ThreadMode threadMode;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Synchronized so that concurrent callers build the id only once. After the first call, the
     * null check makes later calls return at once.
     */
    public final synchronized void buildCachedId() {
        if (this.cachedId == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(this.method.getDeclaringClass().getName());
            builder.append('#').append(this.method.getName());
            builder.append('(').append(this.eventType.getName());
            this.cachedId = builder.toString();
        }
    }

    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (!(otherObj instanceof SubscriberMethod)) {
            return false;
        }
        // Both ids are built before the comparison because either one may still be null.
        buildCachedId();
        SubscriberMethod otherSubscriberMethod = (SubscriberMethod) otherObj;
        otherSubscriberMethod.buildCachedId();
        return this.cachedId.equals(otherSubscriberMethod.cachedId);
    }

    public final int hashCode() {
        return this.method.hashCode();
    }
}

/*
 * Container identified by a random UUID that registers Koin instance factories under the index key
 * Koin builds from a definition's primary type, qualifier and scope qualifier. It also holds sets
 * of seen and closed keys and a callback list, which this class itself never fills. Equality and
 * hashing use only the id, and each instance draws a fresh UUID.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class InstanceContext2 {
    public final boolean flag;
    public final String id;
    public final HashSet seenKeys;
    public final HashMap instancesByKey;
    public final HashSet closedKeys;
    public final ArrayList callbacks;

    public InstanceContext2(boolean flag) {
        this.flag = flag;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.id = uuid;
        this.seenKeys = new HashSet();
        this.instancesByKey = new HashMap();
        this.closedKeys = new HashSet();
        this.callbacks = new ArrayList();
    }

    public final void register(org.koin.core.instance.InstanceFactory definitionFactory) {
        org.koin.core.definition.BeanDefinition definition = definitionFactory.getBeanDefinition();
        String mapping = org.koin.core.definition.BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(), definition.getScopeQualifier());
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        // Registering a second definition with the same primary type, qualifier and scope
        // qualifier replaces the earlier factory under that key.
        this.instancesByKey.put(mapping, definitionFactory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared rather than tested with instanceof. Because the class is
        // final, both tests give the same result.
        if (obj == null || InstanceContext2.class != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((InstanceContext2) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }
}

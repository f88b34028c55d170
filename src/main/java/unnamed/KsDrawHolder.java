/*
 * Mutable holder for one KsDrawLoader reference, null until assigned.
 */
package unnamed;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;

public final class KsDrawHolder {
    public KsDrawLoader loader;
}

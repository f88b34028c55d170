/*
 * Loading state of a request result whose equality and hash depend only on data. Because data is
 * always null, every Loading equals every other Loading, hashes to 0 and prints as
 * "Loading(data=null)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 加载数据
 */
public final class Loading implements Marker17, RequestResult {
    public final Object data = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) other;
        if (!Intrinsics.areEqual(data, loading.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = data;
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(data=" + data + ")";
    }

}

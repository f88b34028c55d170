/*
 * Non-null wrapper for a loaded ad whose equality and hash delegate to the ad, so two results are
 * equal when their ads are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoadSuccess {
    public final AdData2 ad;

    public LoadSuccess(AdData2 ad) {
        // Null is rejected here, so equals, hashCode and toString can use ad without checks.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadSuccess) && Intrinsics.areEqual(this.ad, ((LoadSuccess) obj).ad);
    }

    @Override
    public final int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadSuccess(ad=" + this.ad + ")";
    }
}

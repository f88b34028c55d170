/*
 * Value type that wraps a loaded ad as a successful LoadResult; equality, hash code and text all
 * depend only on the wrapped ad.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements LoadResult {
    public final AdAdapter ad;

    public SuccessResult(AdAdapter ad) {
        this.ad = ad;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessResult)) {
            return false;
        }
        SuccessResult that = (SuccessResult) object;
        // Intrinsics.areEqual treats two null ads as equal and otherwise delegates to equals.
        if (!Intrinsics.areEqual(this.ad, that.ad)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ad.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(ad=" + this.ad + ')';
    }
}

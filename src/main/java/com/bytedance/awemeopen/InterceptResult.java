/*
 * Outcome of one filter step: whether the item was intercepted, plus a non-null reason. It is a
 * value type whose equals and hashCode use both fields. AwemePreloadManager keeps an item only
 * when intercepted is false.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class InterceptResult {
    public final boolean intercepted;
    public final String failReason;

    public InterceptResult(boolean intercepted, String failReason) {
        Intrinsics.checkNotNullParameter(failReason, "failReason");
        this.intercepted = intercepted;
        this.failReason = failReason;
    }

    @Override
    public String toString() {
        return StringFormatter.concat(new StringBuilder("InterceptResult(intercepted=").append(this.intercepted).append(", failReason="), this.failReason, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InterceptResult)) {
                return false;
            }
            InterceptResult that = (InterceptResult) obj;
            return this.intercepted == that.intercepted && Intrinsics.areEqual((Object) this.failReason, (Object) that.failReason);
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean intercepted = this.intercepted;
        // The flag contributes 1 or 0 before the multiply by 31. Example: intercepted true with
        // reason "x" gives 31 + 120 = 151, since "x".hashCode() is 120.
        int result = (intercepted ? 1 : 0) * 31;
        String failReason = this.failReason;
        return result + (failReason != null ? failReason.hashCode() : 0);
    }
}

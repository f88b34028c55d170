/*
 * Immutable pair of a result and a cancellation function, with equals, hashCode and toString all
 * based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Completed state with cancellation handler.
 */
public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    /**
     * The argument order is reversed from the field order: the cancellation function comes first
     * and the result second.
     */
    public CompletedWithCancellation(Function1 onCancel, Object result) {
        this.result = result;
        this.onCancellation = onCancel;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise both fields must match under
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof CompletedWithCancellation)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.result, (obj instanceof CompletedWithCancellation) ? ((CompletedWithCancellation) obj).result : null)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onCancellation, obj instanceof CompletedWithCancellation ? ((CompletedWithCancellation) obj).onCancellation : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object value = this.result;
        int hash;

        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }
        // A null result hashes as 0; for example, a result hash of 5 and a handler hash of 2 give
        // 5 * 31 + 2 = 157.
        return hash * 31 + this.onCancellation.hashCode();
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}

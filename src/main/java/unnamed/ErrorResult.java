/*
 * Immutable marker value that wraps a Throwable and bases its equality, hash and text on it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends AbstractMarker {
    public final Throwable exception;

    public ErrorResult(Throwable th) {
        this.exception = th;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ErrorResult))
            return false;
        ErrorResult errorResult = (ErrorResult) other;
        // Throwable does not override equals, so unless a subclass does, this compares identity.
        if (!Intrinsics.areEqual(this.exception, errorResult.exception))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this requires a non-null exception.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(t=" + this.exception + ")";
    }
}

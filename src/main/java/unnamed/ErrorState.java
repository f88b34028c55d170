/*
 * Immutable result variant holding the BusinessException of a failed request; two instances are
 * equal when their errors are equal under Intrinsics.areEqual, and the hash and text form both
 * come from that error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.ad.network.BusinessException;

public final class ErrorState implements RequestResult {
    public final BusinessException error;

    public ErrorState(BusinessException businessException) {
        this.error = businessException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (Intrinsics.areEqual(this.error, errorState.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "Error(error=", then the error's own toString, then a closing parenthesis.
        StringBuilder sb = new StringBuilder("Error(error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}

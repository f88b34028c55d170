/*
 * Holds either a successful AnimationComposition value or a Throwable, with the other left null by
 * whichever constructor is used. Equality matches on equal non-null values or, failing that, on
 * throwables whose toString text is the same.
 */
package unnamed;

import java.util.Arrays;

public final class ValueOrError {
    public final Throwable throwable;
    public final Object value;

    public ValueOrError(AnimationComposition entry) {
        this.value = entry;
        this.throwable = null;
    }

    public ValueOrError(Throwable throwable) {
        this.throwable = throwable;
        this.value = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueOrError)) {
            return false;
        }
        ValueOrError valueOrError = (ValueOrError) obj;
        Object obj2 = this.value;
        if (obj2 != null && obj2.equals(valueOrError.value)) {
            return true;
        }
        Throwable th = this.throwable;
        // A differing value with no throwable on either side is unequal. Two instances holding
        // neither a value nor a throwable match only when they are the same object.
        if (th == null || valueOrError.throwable == null) {
            return false;
        }
        return th.toString().equals(valueOrError.throwable.toString());
    }

    public int hashCode() {
        // Hashes the value and the throwable's toString text, with a null one counting as 0.
        return Arrays.hashCode(new Object[]{this.value, this.throwable == null ? null : this.throwable.toString()});
    }
}

package unnamed;

/**
 * Holds the full name of a KClass. Equality needs the exact class and an equal value;
 * toString wraps the value in q:'...'.
 */
public final class TypeQualifier implements Qualifier {
    public final String value;

    public TypeQualifier(kotlin.reflect.KClass type) {
        this.value = org.koin.ext.KClassExtKt.getFullName(type);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TypeQualifier.class != obj.getClass()) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((TypeQualifier) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return LogStringUtils.appendStringChar(new StringBuilder("q:'"), this.value, '\'');
    }
}

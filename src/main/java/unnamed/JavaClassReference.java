/*
 * Wraps a Java Class as a JavaClassHolder. Equality and the hash code depend only on the wrapped
 * Class, so two wrappers around the same Class are equal. toString adds a note that Kotlin
 * reflection is not available.
 */
package unnamed;

public final class JavaClassReference implements JavaClassHolder {
    public final Class<?> jClass;

    public JavaClassReference(Class<?> jClass, String name) {
        // Rejects a null class at construction, so the equals, hashCode and toString methods below
        // can use jClass without null checks.
        RuntimeChecks.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // A non-wrapper object, or null, falls through and returns false.
        if (obj instanceof JavaClassReference) {
            Class<?> ownClass = this.jClass;
            Class<?> otherClass = ((JavaClassReference) obj).jClass;
            if (RuntimeChecks.areEqual(ownClass, otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same value that equals compares, so equal wrappers always have equal hash
        // codes.
        return this.jClass.hashCode();
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}

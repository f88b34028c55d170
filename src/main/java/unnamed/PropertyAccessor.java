/*
 * Contract for reading and writing a Kotlin property's value on a target object.
 */
package unnamed;

public interface PropertyAccessor {
    Object get(Object target, kotlin.reflect.KProperty property);

    void set(Object target, kotlin.reflect.KProperty property, Object value);
}

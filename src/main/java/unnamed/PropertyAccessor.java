package unnamed;

public interface PropertyAccessor {
    /**
     * Gets a property of a target through a PropertyReference.
     */
    Object get(Object target, PropertyReference property);

    void set(Object target, PropertyReference property, Object value);
}

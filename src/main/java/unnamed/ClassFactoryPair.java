package unnamed;

/**
 * Pairs a class with its ClassProvider; both are fixed at construction.
 */
public final class ClassFactoryPair {

    public final Class clazz;

    public final ClassProvider factory;

    public ClassFactoryPair(Class cls, ClassProvider classProvider) {
        this.clazz = cls;
        this.factory = classProvider;
    }
}

/*
 * Immutable record pairing a class with a name and an alias, all set once by the constructor.
 */
package unnamed;

public final class ClassBinding {

    public final String name;

    public final String alias;

    public final Class type;

    public ClassBinding(Class<?> type, String name, String alias) {
        this.name = name;
        this.alias = alias;
        this.type = type;
    }

}

/*
 * Name source that returns a new one-element array holding keyName on every getKeys call.
 */
package unnamed;

public final class KeyedNames extends NameSource {

    public final String keyName;

    public KeyedNames(String keyName) {
        this.keyName = keyName;
    }

    @Override
    public final String[] getKeys() {
        return new String[]{this.keyName};
    }

}

/*
 * Mutable pair of public string fields, key and value, with no behaviour.
 */
package unnamed;

public final class KeyValuePair {
    public String key;
    public String value;
}

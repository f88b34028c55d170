/*
 * Immutable holder pairing an AppContext owner with a label string kept as an Object value.
 */
package unnamed;

public final class ConfigEntry {
    public final AppContext owner;
    public final Object value;

    public ConfigEntry(AppContext owner, String label) {
        this.owner = owner;
        this.value = label;
    }
}

/*
 * Final subclass of BaseConfig that adds no members of its own.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {
}

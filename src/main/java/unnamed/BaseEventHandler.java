/*
 * Abstract EventHandler subtype adding no members of its own.
 */
package unnamed;

public abstract class BaseEventHandler extends EventHandler {
}

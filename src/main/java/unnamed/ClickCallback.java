/*
 * Single-method callback invoked with no arguments when a click occurs.
 */
package unnamed;

public interface ClickCallback {
    void onClick();
}

/*
 * Interface adding nothing to ControlComponent; it serves only as a distinct type.
 */
package unnamed;

public interface ExtendedListener extends ControlComponent {

}

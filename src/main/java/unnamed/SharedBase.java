/*
 * Abstract class that adds nothing to PermissionHelper.
 */
package unnamed;

public abstract class SharedBase extends PermissionHelper {
}

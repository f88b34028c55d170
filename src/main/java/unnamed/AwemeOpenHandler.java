/*
 * An empty interface that extends AoService without adding any members.
 */
package unnamed;

public interface AwemeOpenHandler extends com.bytedance.awemeopen.AoService {
}

package unnamed;

/**
 * Untyped three-argument callback; callers cast the arguments and the Object result.
 */
public interface ThreeArgFunction extends AdapterBase {

    Object invoke(Object p0, Object p1, Object p2);

}

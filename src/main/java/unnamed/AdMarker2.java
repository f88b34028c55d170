package unnamed;

/**
 * 标记接口。
 *
 * <p>行为：空接口，纯类型标记。
 */
public interface AdMarker2 {
}

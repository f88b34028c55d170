/*
 * Single-method interface whose get returns an Object value.
 */
package unnamed;

/**
 * 值获取接口，用于返回一个对象值
 */
public interface ValueProvider {

    Object get();
}

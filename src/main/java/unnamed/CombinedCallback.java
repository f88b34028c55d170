/*
 * Joins EventListener2 and NamedMerger into one type without adding any members.
 */
package unnamed;

public interface CombinedCallback extends EventListener2, NamedMerger {
}

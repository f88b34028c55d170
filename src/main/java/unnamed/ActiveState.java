/*
 * Singleton marker state whose string form is the word Active.
 */
package unnamed;

public final class ActiveState implements EmptyMarker2 {
  public static final ActiveState INSTANCE = new ActiveState();

  @Override
  public final String toString() {
    return "Active";
  }
}

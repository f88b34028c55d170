/*
 * Reports a fixed state given at construction and is never active; toString uses the default
 * Object form.
 */
package unnamed;

public final class StateHolder2 implements ActiveSource {
   public final ActiveEmptyNode state;

   public StateHolder2(ActiveEmptyNode state) {
      this.state = state;
   }

   @Override
   public final ActiveEmptyNode getState() {
      return this.state;
   }

   @Override
   public final boolean isActive() {
      return false;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}

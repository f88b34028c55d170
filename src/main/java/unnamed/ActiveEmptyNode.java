/*
 * A node that always reports itself active, returns itself from getSelf, and answers false to
 * X3utnJzBtc.
 */
package unnamed;

public final class ActiveEmptyNode extends kotlinx.coroutines.internal.RANI2zTy implements ActiveSource {
    @Override
    public ActiveEmptyNode getSelf() {
        return this;
    }

    @Override
    public boolean X3utnJzBtc() {
        return false;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

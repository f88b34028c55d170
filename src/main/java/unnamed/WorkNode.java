package unnamed;

/**
 * A node of a work flow: whether it wants to run now, and entering it with the flow to go on with.
 */
public interface WorkNode {
    boolean canEnter();
    
    void enter(final WorkFlow node);
}

package unnamed;

/**
 * A running work flow as its nodes see it: next() goes on with the next node that can enter.
 */
public interface WorkFlow {
    void next();
}

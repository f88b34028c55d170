package unnamed;

/**
 * Pairs registering a FlowNode with a query of the registered state.
 */
public interface Registrable {
    boolean isRegistered();
    
    void register(final FlowNode node);
}

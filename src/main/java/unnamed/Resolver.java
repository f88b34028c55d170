package unnamed;

/**
 * Stateless base; subclasses supply both operations over an AbstractSharedFlow.
 */
public abstract class Resolver {
    public abstract boolean canResolve(AbstractSharedFlow abstractSharedFlow);

    public abstract FlowSlot[] resolve(AbstractSharedFlow abstractSharedFlow);
}

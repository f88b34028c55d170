package unnamed;

/**
 * Declares no members; subclasses inherit only Object's behaviour.
 */
public abstract class EmptyBase {}

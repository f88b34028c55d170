package unnamed;

/**
 * A state of the SMS-code countdown: a TickEvent with the seconds left, or IdleEvent when idle.
 */
public interface CountdownEvent {
}

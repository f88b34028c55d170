package unnamed;

/**
 * A state of the SMS-code countdown: a TickEvent with the seconds left, or SharedInstance when idle.
 */
public interface CountdownEvent {
}

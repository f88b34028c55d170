package unnamed;

/**
 * Callback taking three int arguments, passed in fixed first-second-third order.
 */
public interface DimensionListener {
    void onChanged(int first, int second, int third);
}

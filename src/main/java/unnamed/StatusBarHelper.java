package unnamed;

public abstract class StatusBarHelper {
    /**
     * One shared instance, created when the class loads.
     */
    public final static DefaultOptions DEFAULT_OPTIONS = new DefaultOptions();
}

package unnamed;

public abstract class AbstractPartialBase extends org.joda.time.base.AbstractPartial {
    /**
     * A fixed serialVersionUID keeps serialized data readable; changing it breaks reading data
     * written before.
     */
    private static final long serialVersionUID = 276453175381783L;
}

/*
 * Abstract TimerTask base that only adds a constant flag of zero.
 */
package unnamed;

import java.util.TimerTask;

public abstract class InitialFlagTask extends TimerTask {
    public static final int INITIAL_FLAG;

    static {
        INITIAL_FLAG = 0;
    }
}

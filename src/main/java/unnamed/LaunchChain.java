package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The cold-start chain of the splash launcher: privacy agreement, then the splash ad, then the next page.
 * The privacy hook calls proceed once the user agrees.
 */
public interface LaunchChain {
    void proceed(Function0<Unit> afterCall);
}

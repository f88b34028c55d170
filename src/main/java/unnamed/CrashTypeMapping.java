/*
 * Maps each CrashType ordinal to a switch case number (JAVA 1, LAUNCH 2, NATIVE 3), and every
 * other ordinal stays 0.
 */
package unnamed;

import com.apm.insight.CrashType;

public abstract class CrashTypeMapping {
    public static final int[] $SwitchMap$com$apm$insight$CrashType = new int[CrashType.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.JAVA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.LAUNCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

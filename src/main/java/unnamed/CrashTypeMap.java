/*
 * Builds a lookup table from CrashType ordinals to the case numbers 1 to 5 used when switching
 * over crash types.
 */
package unnamed;

import com.apm.insight.CrashType;

public abstract class CrashTypeMap {
    public static final int[] $SwitchMap$com$apm$insight$CrashType = new int[CrashType.values().length];

    static {
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at runtime
        // leaves only its slot at 0.
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.ANR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.JAVA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.LAUNCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.NATIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Builds a table from CrashType ordinals to the case numbers 1 through 8, for JAVA, LAUNCH,
 * NATIVE, ANR, DART, CUSTOM_JAVA, BLOCK and ENSURE in that order, filled once when the class
 * initializes. The table is sized from CrashType.values() at run time, and any ordinal not
 * assigned keeps 0, which matches no case.
 */
package unnamed;

import com.apm.insight.CrashType;

// Maps CrashType ordinals to the case numbers used by switch statements on CrashType.
public abstract class CrashTypeMapping2 {
    public static final int[] $SwitchMap$com$apm$insight$CrashType = new int[CrashType.values().length];

    static {
        // Each assignment sits in its own try, so a CrashType constant missing at run time throws
        // NoSuchFieldError that leaves only that slot at 0 while the rest are still filled.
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
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.ANR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.DART.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.CUSTOM_JAVA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.BLOCK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$apm$insight$CrashType[CrashType.ENSURE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Maps a DynamicScheme to one of the color roles defined as static methods on
 * MaterialDynamicColors, with the role fixed by the index given at construction, so each instance
 * acts as a one-role accessor usable wherever a java.util.function.Function is expected. The input
 * must be a DynamicScheme or the cast throws ClassCastException, and the result is returned as a
 * plain Object.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorMapper implements Function {
    /**
     * Chooses the role; 0 through 28 each select a distinct method, and any other value, negatives
     * included, falls to the default.
     */
    public final int index;

    public SchemeColorMapper(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.index;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Thirty methods are reachable, one per case from 0 to 28 plus one for the default branch,
        // so adding a role means adding a case before the default rather than replacing it.
        switch (i) {
            case 0:
                return MaterialDynamicColors.TKwdZAGU(dynamicScheme);
            case 1:
                return MaterialDynamicColors.maWDsZJ(dynamicScheme);
            case 2:
                return MaterialDynamicColors.bFb(dynamicScheme);
            case 3:
                return MaterialDynamicColors.H1B87l(dynamicScheme);
            case 4:
                return MaterialDynamicColors.Goo4U6(dynamicScheme);
            case 5:
                return MaterialDynamicColors.W7Vluv(dynamicScheme);
            case 6:
                return MaterialDynamicColors.YZk(dynamicScheme);
            case 7:
                return MaterialDynamicColors.E0hrIrQ0W(dynamicScheme);
            case 8:
                return MaterialDynamicColors.DcRJ1CT9EK(dynamicScheme);
            case 9:
                return MaterialDynamicColors.K9(dynamicScheme);
            case 10:
                return MaterialDynamicColors.Czalsp33W(dynamicScheme);
            case 11:
                return MaterialDynamicColors.xpViGC4m9x(dynamicScheme);
            case 12:
                return MaterialDynamicColors.hCVjVy4(dynamicScheme);
            case 13:
                return MaterialDynamicColors.mbr9xQG(dynamicScheme);
            case 14:
                return MaterialDynamicColors.MMHjUMk(dynamicScheme);
            case 15:
                return MaterialDynamicColors.NM1J(dynamicScheme);
            case 16:
                return MaterialDynamicColors.HAy4BH7r2p(dynamicScheme);
            case 17:
                return MaterialDynamicColors.r9stbM0DZa(dynamicScheme);
            case 18:
                return MaterialDynamicColors.Ex1H8W(dynamicScheme);
            case 19:
                return MaterialDynamicColors.Popdw7xnC(dynamicScheme);
            case 20:
                return MaterialDynamicColors.TKBxhPgT(dynamicScheme);
            case 21:
                return MaterialDynamicColors.D5hR(dynamicScheme);
            case 22:
                return MaterialDynamicColors.TdEY84J(dynamicScheme);
            case 23:
                return MaterialDynamicColors.idDm7(dynamicScheme);
            case 24:
                return MaterialDynamicColors.DnDVHcyB(dynamicScheme);
            case 25:
                return MaterialDynamicColors.mEfGmHxRZ(dynamicScheme);
            case 26:
                return MaterialDynamicColors.dxM(dynamicScheme);
            case 27:
                return MaterialDynamicColors.mZOLLAv(dynamicScheme);
            case 28:
                return MaterialDynamicColors.akc2clI683(dynamicScheme);
            // An index of 29, 100 or -1 returns this same role.
            default:
                return MaterialDynamicColors.PIHYJ(dynamicScheme);
        }
    }
}

/*
 * Maps a DynamicScheme to one value from the Material color utilities, chosen by a fixed index
 * given at construction. Each index from 0 to 28 selects its own static MaterialDynamicColors
 * method, and any other index falls through to the default branch. Apart from that index the
 * instance holds no state, so one object can be applied to many schemes and always picks the same
 * method.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Selects the branch of the switch in apply; it is final, so the chosen method never changes
     * after construction.
     */
    public final int index;
    public DynamicColorFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object ds) {
        // A non-null argument that is not a DynamicScheme fails here with a ClassCastException
        // before any method is called.
        DynamicScheme dynamicScheme = (DynamicScheme) ds;
        Object result = null;
        // Each case maps one index to one method; for example, index 3 calls VE1Zk and index 28
        // calls hz9u5MtcbS.
        switch (index) {
            case 0:
                result = MaterialDynamicColors.GQkPFRPZH5(dynamicScheme);
                break;
            case 1:
                result = MaterialDynamicColors.QBi7(dynamicScheme);
                break;
            case 2:
                result = MaterialDynamicColors.dlWMl19a5(dynamicScheme);
                break;
            case 3:
                result = MaterialDynamicColors.VE1Zk(dynamicScheme);
                break;
            case 4:
                result = MaterialDynamicColors.yrgjYFLm(dynamicScheme);
                break;
            case 5:
                result = MaterialDynamicColors.Bv0(dynamicScheme);
                break;
            case 6:
                result = MaterialDynamicColors.se(dynamicScheme);
                break;
            case 7:
                result = MaterialDynamicColors.AHbqd(dynamicScheme);
                break;
            case 8:
                result = MaterialDynamicColors.xm5TZWw(dynamicScheme);
                break;
            case 9:
                result = MaterialDynamicColors.Ni9qI7R(dynamicScheme);
                break;
            case 10:
                result = MaterialDynamicColors.HdX8xsEdw(dynamicScheme);
                break;
            case 11:
                result = MaterialDynamicColors.WXnKU(dynamicScheme);
                break;
            case 12:
                result = MaterialDynamicColors.tjj(dynamicScheme);
                break;
            case 13:
                result = MaterialDynamicColors.sLYY3j1GR8(dynamicScheme);
                break;
            case 14:
                result = MaterialDynamicColors.rdL92HVtL(dynamicScheme);
                break;
            case 15:
                result = MaterialDynamicColors.uK(dynamicScheme);
                break;
            case 16:
                result = MaterialDynamicColors.MP(dynamicScheme);
                break;
            case 17:
                result = MaterialDynamicColors.DNDVR0N6b(dynamicScheme);
                break;
            case 18:
                result = MaterialDynamicColors.SkyngU321q(dynamicScheme);
                break;
            case 19:
                result = MaterialDynamicColors.J00(dynamicScheme);
                break;
            case 20:
                result = MaterialDynamicColors.S9t4JPb(dynamicScheme);
                break;
            case 21:
                result = MaterialDynamicColors.ofhw1VCP8(dynamicScheme);
                break;
            case 22:
                result = MaterialDynamicColors.w79OEb3MnX(dynamicScheme);
                break;
            case 23:
                result = MaterialDynamicColors.VKPyYF(dynamicScheme);
                break;
            case 24:
                result = MaterialDynamicColors.c6lfLU(dynamicScheme);
                break;
            case 25:
                result = MaterialDynamicColors.MFA1Nj(dynamicScheme);
                break;
            case 26:
                result = MaterialDynamicColors.xW0C1Bof(dynamicScheme);
                break;
            case 27:
                result = MaterialDynamicColors.OClwxoWS(dynamicScheme);
                break;
            case 28:
                result = MaterialDynamicColors.hz9u5MtcbS(dynamicScheme);
                break;
            // Reached for negative indices and for 29 and above, so an out-of-range index still
            // calls a method instead of failing.
            default:
                result = MaterialDynamicColors.Zr(dynamicScheme);
                break;
        }
        // result starts as null, but every branch assigns it, so the value returned is always the
        // chosen method's return value.
        return result;
    }

}

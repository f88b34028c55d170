/*
 * Switch lookup table for the location client's mode enum. The first three ordinals map to cases 1
 * to 3, and any other slot keeps 0, so no case matches it.
 */
package unnamed;

import com.amap.api.location.AMapLocationClientOption;

// Maps location mode ordinals to switch case numbers.
public abstract class LocationModeSwitchMap {
    public static final int[] $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode = new int[AMapLocationClientOption.AMapLocationMode.values().length];

    static {
        try {
            // Each assignment sits in its own try, so one failed entry does not stop the rest from
            // being filled.
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

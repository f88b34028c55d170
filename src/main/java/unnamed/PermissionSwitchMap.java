/*
 * Table indexed by PermissionTypeEnum ordinal for switches over that enum: ordinal 0 maps to case
 * 1, and every other ordinal stays 0, which matches no case.
 */
package unnamed;

import com.ralterix.android.tools.base.PermissionTypeEnum;

public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$com$hncj$android$tools$base$PermissionTypeEnum;

    static {
        int[] map = new int[PermissionTypeEnum.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$hncj$android$tools$base$PermissionTypeEnum = map;
    }
}

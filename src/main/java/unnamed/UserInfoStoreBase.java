/*
 * Base for stores that write strings into the MMKV instance "editUserInfo", opened on
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public abstract class UserInfoStoreBase {
    public final MMKV mmkv;

    public UserInfoStoreBase() {
        mmkv = MMKV.mmkvWithID("editUserInfo");
    }

    public final void putString(String key, String value) {
        // A null value throws through Intrinsics, but key is not checked.
        Intrinsics.checkNotNullParameter(value, "value");
        mmkv.encode(key, value);
    }
}

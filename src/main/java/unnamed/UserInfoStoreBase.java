package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public abstract class UserInfoStoreBase {
    public final MMKV mmkv;

    public UserInfoStoreBase() {
        mmkv = MMKV.JmLrxx70x("editUserInfo");
    }

    /**
     * A null value throws before anything is written.
     */
    public final void putValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        mmkv.zax4Y(key, value);
    }
}

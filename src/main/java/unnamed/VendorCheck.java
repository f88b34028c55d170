/*
 * Answers a device vendor question chosen by kind: whether RomInfo.brand contains "flyme", whether
 * the board matches a known name or the vendor flag is set, or whether the manufacturer is Xiaomi.
 * The result is a Boolean.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class VendorCheck extends LazyValue2 {
    public final int kind;

    public VendorCheck(int i) {
        this.kind = i;
        initialized = false;
    }

    public final Boolean check() {
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                RomInfo.load();
                // isEmpty covers a null brand as well, so no ROM info gives false rather than an
                // exception.
                if (TextUtils.isEmpty(RomInfo.brand) || !RomInfo.brand.contains("flyme")) {
                    z = false;
                }
                return z;
            case 1:
                RomInfo.load();
                String[] strArr = RomInfo.boardNames;
                RomInfo.load();
                String str = Build.BOARD;
                if (str != null) {
                    // Only the first four boardNames entries are compared, and Build.BOARD must
                    // match one exactly, including case. A null BOARD goes straight to vendorFlag.
                    for (int i = 0; i < 4; i++) {
                        if (str.equals(strArr[i])) {
                            return true;
                        }
                    }
                }
                if (((Boolean) RomInfo.vendorFlag.get()).booleanValue()) {
                    return true;
                }
                return false;
            default:
                // Lowercasing first makes the match ignore case, so "Xiaomi" and "XIAOMI" both
                // give true.
                if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
        }
    }
}

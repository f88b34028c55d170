// Stand-in for the Douyin OpenSDK's request base (com.bytedance.sdk.open.aweme.common.model.BaseReq);
// the Douyin OpenSDK is not served.
package unnamed;

import android.os.Bundle;

public class BaseReq {
    public Bundle extras;
    public String callerLocalEntry;

    public int getType() {
        return 0;
    }
}

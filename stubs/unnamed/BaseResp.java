// Stand-in for the Douyin OpenSDK's response base (com.bytedance.sdk.open.aweme.common.model.BaseResp);
// the Douyin OpenSDK is not served. errorCode 0 is success, -2 is "cancelled by the user".
package unnamed;

import android.os.Bundle;

public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = -2;

    public int errorCode;
    public String errorMsg;
    public Bundle extras;

    public int getType() {
        return 0;
    }

    public boolean isSuccess() {
        return errorCode == ERR_OK;
    }

    public boolean isCancel() {
        return errorCode == ERR_CANCEL;
    }
}

// Stand-in for the Douyin OpenSDK's result handler interface (IApiEventHandler); the Douyin OpenSDK
// is not served.
package unnamed;

import android.content.Intent;

public interface ApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}

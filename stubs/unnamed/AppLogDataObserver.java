// Stand-in for the AppLog SDK's data observer interface (com.bytedance.applog.IDataObserver; not
// served): the ids and configs AppLog loads or fetches are told to it.
package unnamed;

import org.json.JSONObject;

public interface AppLogDataObserver {
    void onIdLoaded(String did, String iid, String ssid);

    void onRemoteIdGet(boolean success, String tag, String did, String deviceIdSource, String iid, String iidSource, String ssid);

    void onRemoteConfigGet(boolean success, JSONObject config);

    void onRemoteAbConfigGet(boolean success, JSONObject config);

    void onAbVidsChange(String vids, String ext);
}

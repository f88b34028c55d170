/*
 * Validates a stored JSON string according to type and names that type: 0 patch, 1 plugin, 2
 * route, anything else abtest. The no-argument constructor picks route.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RouteRule extends ConfigValidator {
    public final int type;

    public RouteRule() {
        type = 2;
    }

    public RouteRule(int type) {
        this.type = type;
    }

    @Override
    public String getTypeName() {
        switch (type) {
            case 0:
                return "patch";
            case 1:
                return "plugin";
            case 2:
                return "route";
            default:
                return "abtest";
        }
    }

    @Override
    public boolean validate(CrashDispatcher crashDispatcher) throws JSONException {
        boolean invalid = false;
        switch (type) {
            case 0:
                // Parsing only checks that the store is well-formed JSON; malformed text throws
                // JSONException to the caller, and the parsed object is discarded.
                new JSONObject((String) crashDispatcher.store);
                return false;
            case 1:
                new JSONObject((String) crashDispatcher.store);
                return false;
            case 2:
                // optString yields an empty string when schema is missing, so a store of {} is
                // reported and the method returns true.
                if (TextUtils.isEmpty(new JSONObject((String) crashDispatcher.store).optString("schema"))) {
                    ConfigValidator.reportInvalid("路由scheme为空", crashDispatcher);
                    invalid = true;
                }
                return invalid;
            default:
                new JSONObject((String) crashDispatcher.store);
                return false;
        }
    }
}

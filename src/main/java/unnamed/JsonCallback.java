/*
 * Declares a callback that receives a JSON object result.
 */
package unnamed;

import org.json.JSONObject;

public abstract interface JsonCallback {
    public abstract void onResult(JSONObject result);
}

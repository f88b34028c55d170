/*
 * Contract for objects that expose a name, tag and data and convert to and from a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializable {
    Object getData();

    String getName();

    String getTag();

    void parseJson(JSONObject jSONObject) throws JSONException;

    JSONObject toJson();
}

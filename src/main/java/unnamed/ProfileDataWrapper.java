/*
 * Pairs an API name with a JSONObject payload and a long timestamp, all held in final fields set
 * by the constructor; toString() prints all three fields.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileDataWrapper {

    public final long timeStamp;

    public final String apiName;

    public final JSONObject jsonObject;

    public ProfileDataWrapper(String apiName, JSONObject jsonObject, long timeStamp) {
        this.timeStamp = timeStamp;
        this.apiName = apiName;
        this.jsonObject = jsonObject;
    }

    @Override
    public final String toString() {
        return "ProfileDataWrapper{timeStamp=" + this.timeStamp + ", apiName='" + this.apiName + '\'' + ", jsonObject=" + this.jsonObject + '}';
    }
}

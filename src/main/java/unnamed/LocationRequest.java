/*
 * Holds a request's settings in mutable public fields that the BaseRequest getters read back, with
 * the request type fixed as "loc". The strings start empty. Headers, params, both bodies and the
 * token start as null, so their getters return null until a caller assigns them. Each getter
 * returns the stored object itself, so later changes to an assigned map or array show through the
 * getter.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class LocationRequest extends BaseRequest {
    public String baseUrl = "";
    public String host = "";
    public HashMap headers = null;
    public boolean gzip = false;
    public boolean secure = false;
    public HashMap params = null;
    public String path = "";
    public byte[] responseBody = null;
    public byte[] requestBody = null;
    public String token = null;

    public LocationRequest(Context context, ProcessRecord processRecordOfPid) {
        super(context, processRecordOfPid);
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final String getHost() {
        return this.host;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean isGzip() {
        return this.gzip;
    }

    @Override
    public final Map getParams() {
        return this.params;
    }

    @Override
    public final byte[] getResponseBody() {
        return this.responseBody;
    }

    @Override
    public final byte[] getRequestBody() {
        return this.requestBody;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final String getRequestType() {
        return "loc";
    }

    @Override
    public final boolean isSecure() {
        return this.secure;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}

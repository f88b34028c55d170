/*
 * Immutable bundle of an OkHttp Response, its body and a tag passed by the creator, where toString
 * shows only the response.
 */
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class NetworkResult {
    public final ResponseBody body;
    public final Object tag;
    public final Response response;

    public NetworkResult(Response response2, Object tag, ResponseBody responseBody) {
        this.response = response2;
        this.tag = tag;
        this.body = responseBody;
    }

    @Override
    public final String toString() {
        return this.response.toString();
    }
}

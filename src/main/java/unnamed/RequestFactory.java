/*
 * Holds the state of a RequestFactoryBuilder in final fields: the reflected Method, the HTTP
 * method, the OkHttp base URL, relative URL, headers and content type, the body, form and
 * multipart flags, the parameter handlers and a suspend flag.
 */
package unnamed;

import java.lang.reflect.Method;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestFactory {

    public final Method method;
    public final HttpUrl url;
    public final String httpMethod;
    public final String relativeUrl;
    public final Headers headers;
    public final MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final RequestParamHandler[] parameterHandlers;
    public final boolean isKotlinSuspend;

    public RequestFactory(RequestFactoryBuilder builder) {
        method = builder.method;
        // Reads through builder.urlBuilder, so that field must be non-null. parameterHandlers
        // refers to the builder's own array object, so later writes to that array show here too.
        url = builder.urlBuilder.url;
        httpMethod = builder.httpMethod;
        relativeUrl = builder.relativeUrl;
        headers = builder.headers;
        contentType = builder.contentType;
        hasBody = builder.hasBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        parameterHandlers = builder.parameterHandlers;
        isKotlinSuspend = builder.isKotlinSuspend;
    }
}

/*
 * Immutable description of an upload request: target URL and method, source, body, headers,
 * timeout, priority, length limit, HTTP/2 switch and the client library to use. Three flags choose
 * which sets of common or security parameters get added to the request. All values are fixed at
 * construction and read back through getters, so changing a request means building a new instance
 * with the public constructor.
 */
package com.bytedance.awemeopen.infra.base.net.upload;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.HttpHeaders;
import com.bytedance.awemeopen.UploadBody;
import com.bytedance.awemeopen.infra.base.net.AoFromSource;
import com.bytedance.awemeopen.infra.base.net.AoRequestType;

import unnamed.Placeholder;

@Keep
public final class AoUploadRequest {

  private final String url;
  private final String method;
  private final AoFromSource from;
  /**
   * These three flags select which extra parameter sets, host security, host common and Ao common,
   * are added to the request.
   */
  private final boolean addHostSecurityParams;
  private final boolean addHostCommonParams;
  private final boolean addAoCommonParams;
  private final HttpHeaders headers;
  /**
   * Selects which client library performs the upload.
   */
  private final AoRequestType requestLibType;
  private final UploadBody body;
  private final long timeout;
  private final int priority;
  /**
   * Length limit carried with the request and exposed through getMaxLength.
   */
  private final long maxLength;
  private final boolean enableHttp2;

  /**
   * Only stores its arguments, with no validation, so null or zero values pass through unchanged
   * to whoever reads the getters.
   */
  private AoUploadRequest(String url, String method, AoFromSource from,
      UploadBody body, HttpHeaders headers,
      boolean addHostSecurityParams,
      boolean addHostCommonParams,
      boolean addAoCommonParams, AoRequestType requestLibType, long timeout,
      long maxLength, boolean enableHttp2, int priority) {
    this.url = url;
    this.method = method;
    this.from = from;
    this.body = body;
    this.headers = headers;
    this.addHostSecurityParams = addHostSecurityParams;
    this.addHostCommonParams = addHostCommonParams;
    this.addAoCommonParams = addAoCommonParams;
    this.requestLibType = requestLibType;
    this.timeout = timeout;
    this.maxLength = maxLength;
    this.enableHttp2 = enableHttp2;
    this.priority = priority;
  }

  public final boolean getAddAoCommonParams() {
    return addAoCommonParams;
  }

  public final boolean getAddHostCommonParams() {
    return addHostCommonParams;
  }

  public final boolean getAddHostSecurityParams() {
    return addHostSecurityParams;
  }

  public final UploadBody getBody() {
    return body;
  }

  public final boolean getEnableHttp2() {
    return enableHttp2;
  }

  public final AoFromSource getFrom() {
    return from;
  }

  public final HttpHeaders getHeaders() {
    return headers;
  }

  public final long getMaxLength() {
    return maxLength;
  }

  public final String getMethod() {
    return method;
  }

  public final int getPriority() {
    return priority;
  }

  public final AoRequestType getRequestLibType() {
    return requestLibType;
  }

  public final long getTimeout() {
    return timeout;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    // Lists every field except enableHttp2; the body is printed through its own toString.
    return "AoUploadRequest(url='" + this.url + "', method='" + this.method + "', from=" + this.from
        + ", addHostSecurityParams=" + this.addHostSecurityParams + ", addHostCommonParams=" + this
        .addHostCommonParams + ", addAoCommonParams=" + this.addAoCommonParams + ", headers=" + this
        .headers + ", requestLibType=" + this.requestLibType + ", requestBody=" + this.body
        + ", timeout=" + this.timeout + ", priority=" + this.priority + ", maxLength=" + this
        .maxLength;
  }

  /**
   * The only public way to build a request. The marker argument is ignored and only gives this
   * signature a shape distinct from the private constructor; all other arguments are forwarded in
   * the same order.
   */
  public AoUploadRequest(String url, String method, AoFromSource from,
      UploadBody body, HttpHeaders headers,
      boolean addHostSecurityParams,
      boolean addHostCommonParams,
      boolean addAoCommonParams, AoRequestType requestLibType, long timeout,
      long maxLength, boolean enableHttp2, int priority, Placeholder marker) {
    this(url, method, from, body, headers, addHostSecurityParams, addHostCommonParams,
        addAoCommonParams, requestLibType, timeout, maxLength, enableHttp2, priority);
  }

}

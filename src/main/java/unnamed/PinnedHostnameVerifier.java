/*
 * Checks a TLS session's certificate against one chosen host with the platform default verifier. A
 * non-empty pinnedHost takes precedence and also requires the connection host to equal it exactly;
 * otherwise a non-empty fallbackHost is checked in place of the connection host; with both empty
 * the connection host itself is checked.
 */
package unnamed;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 校验证书的Host
 */
public final class PinnedHostnameVerifier implements HostnameVerifier {
    /**
     * 需要进行pin的host
     */
    public String pinnedHost;
    /**
     * 用于校验证书的host
     */
    public String fallbackHost;

    /**
     * 校验证书的域名
     *
     * @param hostFromUrlConnection      urlConnection自带的域名
     * @param certificateSession 证书session
     */
    @Override
    public final boolean verify(String hostFromUrlConnection, SSLSession certificateSession) {
        final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        if (!TextUtils.isEmpty(pinnedHost)) {
            return pinnedHost.equals(hostFromUrlConnection)
                    && defaultHostnameVerifier.verify(pinnedHost, certificateSession);
        }
        if (!TextUtils.isEmpty(fallbackHost)) {
            return defaultHostnameVerifier.verify(fallbackHost, certificateSession);
        }
        return defaultHostnameVerifier.verify(hostFromUrlConnection, certificateSession);
    }

}

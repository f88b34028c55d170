/*
 * Checks certificates by passing them to the platform's default X509 trust manager, and advertises
 * no accepted issuers. A fresh TrustManagerFactory is built on every check, so each call reads the
 * current default trust store. Lookup failures surface as CertificateException, which fails the
 * handshake.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class EmptyTrustManager implements X509TrustManager {
    public final int mode;

    public EmptyTrustManager(int mode) {
        this.mode = mode;
    }

    // Validation is delegated to the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager returned is used, and any others are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificateArr, String str) throws CertificateException {
        platformTrustManager().checkClientTrusted(certificateArr, str);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificateArr, String str) throws CertificateException {
        platformTrustManager().checkServerTrusted(certificateArr, str);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Both branches return a new empty array, so mode changes nothing here.
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}

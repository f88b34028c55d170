package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request-key encryption of the app's API traffic (the app's own helper, written from its
 * callers): RequestInterceptor encrypts each form value with encrypt(value, requestKey), and
 * ResponseBodyConverter / the tools' converters turn a response body back into JSON with
 * decodeBody / decrypt(body, key). AES-128/ECB/PKCS5 with the key's first 16 UTF-8 bytes
 * (zero-padded), the cipher text as one line of standard Base64.
 */
public final class ClickThrottle {

    /** The vibrator the short-video tab's red-packet reminder uses (taken once). */
    public static android.os.Vibrator vibrator;

    private ClickThrottle() {
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return cipher;
    }

    public static String encrypt(String value, String key) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of an encrypted body, or null when the body is not one (plain JSON). */
    public static String decrypt(String body, String key) {
        if (body == null || key == null || body.trim().isEmpty() || body.trim().startsWith("{")) {
            return null;
        }
        try {
            byte[] in = Base64.decode(body.trim(), Base64.NO_WRAP);
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decodeBody(String body, String key) {
        return decrypt(body, key);
    }
}

/*
 * Builds an application/x-www-form-urlencoded request body in memory. addFields appends
 * URL-encoded name=value pairs to one byte buffer, and both getContentLength and writeTo read that
 * buffer. All fields must therefore be added before the body is measured or sent. Fields from
 * several calls accumulate in call order.
 */
package com.bytedance.awemeopen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class FormUrlEncodedBody extends UploadBody {
    /**
     * Holds the finished encoding, and its size is the content length.
     */
    public final ByteArrayOutputStream buffer;

    public FormUrlEncodedBody() {
        this.buffer = new ByteArrayOutputStream();
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public long getContentLength() {
        return this.buffer.size();
    }

    public final void addFields(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");

        // Pairs are written in the map's iteration order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            // A null key or value fails here, possibly after earlier pairs were already written.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            String enc = "UTF-8";

            // The separator goes before every pair except the very first, also across calls.
            // Adding {a=1} and then {b=2} yields "a=1&b=2".
            if (this.buffer.size() > 0) {
                this.buffer.write('&');
            }

            try {
                // URLEncoder turns spaces into '+' and reserved bytes into %XX, so "x y&z" becomes
                // "x+y%26z". The output is ASCII, so the UTF-8 byte conversion below copies it
                // byte for byte.
                String resultName = URLEncoder.encode(name, enc);
                String resultValue = URLEncoder.encode(value, enc);
                OutputStream out = this.buffer;
                Intrinsics.checkNotNullExpressionValue(resultName, "resultName");
                Charset charset = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
                byte[] bytes = resultName.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                out.write(bytes);
                this.buffer.write('=');
                out = this.buffer;
                Intrinsics.checkNotNullExpressionValue(resultValue, "resultValue");
                charset = Charset.forName("UTF-8");
                Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
                bytes = resultValue.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                out.write(bytes);
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }

    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        // The whole buffer is copied and written in one call. Repeated calls write the same bytes
        // again.
        output.write(this.buffer.toByteArray());
    }
}

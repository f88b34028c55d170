/*
 * Assembles one binary packet from an application name, version, API key, a state value read from
 * the context, a timestamp and optional content. The constructor and setContent validate their
 * inputs and throw j on bad values; build works with or without content and writes the fields in a
 * fixed order through PacketWriter. build catches every Throwable, logs it and returns an empty
 * array, since the result is only assigned at the last step.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.loc.j;

import java.io.ByteArrayOutputStream;

public final class PacketBuilder {

    public final Context context;
    public final String name;
    public final String version;
    public final String apiKey;
    public String content;

    public PacketBuilder(Context context, String packageName, String version, String apiKey) throws j {
        // The API key must be 1 to 256 characters long; the application context is kept instead of
        // the one passed in.
        if (TextUtils.isEmpty(apiKey) || apiKey.length() > 256) {
            throw new j("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.name = packageName;
        this.version = version;
        this.apiKey = apiKey;
    }

    public final void setContent(String jsonString) throws j {
        // Content must be 1 to 65536 characters long; without a call, content stays null and build
        // writes an empty content section.
        if (TextUtils.isEmpty(jsonString) || jsonString.length() > 65536) {
            throw new j("无效的参数 - IllegalArgumentException");
        }
        this.content = jsonString;
    }

    public final byte[] build() {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] byteArray = new byte[0];
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            PacketWriter.writeString(byteArrayOutputStream, name);
            PacketWriter.writeString(byteArrayOutputStream, version);
            PacketWriter.writeString(byteArrayOutputStream, apiKey);
            // Order matters to the reader of the packet: name, version, key, then the context
            // state as a string.
            PacketWriter.writeString(byteArrayOutputStream, String.valueOf(AppContext2.readState(context)));
            int currentTimeMillis = 0;
            try {
                // Seconds since the epoch, truncated to int and written big-endian in four bytes:
                // 258, for example, becomes 0, 0, 1, 2; if reading the clock throws, 0 is written.
                currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable ignored) {
            }
            byteArrayOutputStream.write(new byte[]{
                    (byte) ((currentTimeMillis >> 24) & 255),
                    (byte) ((currentTimeMillis >> 16) & 255),
                    (byte) ((currentTimeMillis >> 8) & 255),
                    (byte) (currentTimeMillis & 255)});
            byte[] contentBytes;
            byte[] rawContentBytes = null;
            // Empty content, or content PacketWriter cannot convert, writes two zero bytes and no
            // payload; otherwise the prefix from toLengthBytes precedes the raw bytes.
            if (TextUtils.isEmpty(content)) {
                contentBytes = new byte[]{0, 0};
            } else {
                rawContentBytes = PacketWriter.toBytes(content);
                if (rawContentBytes == null) {
                    contentBytes = new byte[]{0, 0};
                } else {
                    contentBytes = PacketWriter.toLengthBytes(rawContentBytes.length);
                }
            }
            byteArrayOutputStream.write(contentBytes);
            if (rawContentBytes != null) {
                byteArrayOutputStream.write(rawContentBytes);
            }
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            ErrorLogger2.logError("se", "tds", e);
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return byteArray;
    }
}

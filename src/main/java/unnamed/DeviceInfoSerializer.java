/*
 * Prepends a header that describes the app and device to a byte payload. transform writes twelve
 * strings through PacketWriter in a fixed order: a fixed literal, the platform name, package name,
 * version name, version code, manufacturer, model, device, device id, resolution, network and
 * operator. It then writes one zero byte and returns that header followed by the source bytes. The
 * context field must be set before transform runs, because the app and device lookups read it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

/**
 * 设备信息
 *
 */
public final class DeviceInfoSerializer extends OwnerRef {

    public Context context;

    public DeviceInfoSerializer(OwnerRef parent) {
        super(parent);
    }

    @Override
    public final byte[] transform(byte[] src) {
        Context context = this.context;
        ByteArrayOutputStream newBuffer = new ByteArrayOutputStream();
        // Starts empty, so if writing fails the header is left out and transform returns a plain
        // copy of src.
        byte[] header = new byte[0];
        try {
            PacketWriter.writeString(newBuffer, "1.2.13.6");
            PacketWriter.writeString(newBuffer, "Android");
            PacketWriter.writeString(newBuffer, AppContext2.getPackageName(context));
            PacketWriter.writeString(newBuffer, AppContext2.getVersionName(context));
            PacketWriter.writeString(newBuffer, AppContext2.getVersionCode(context));
            PacketWriter.writeString(newBuffer, Build.MANUFACTURER);
            PacketWriter.writeString(newBuffer, Build.MODEL);
            PacketWriter.writeString(newBuffer, Build.DEVICE);
            PacketWriter.writeString(newBuffer, AppContext2.getDeviceId(context));
            PacketWriter.writeString(newBuffer, DeviceProps.getResolution(context));
            PacketWriter.writeString(newBuffer, DeviceProps.getNetwork(context));
            PacketWriter.writeString(newBuffer, DeviceProps.getOperator(context));
            // A single zero byte marks the end of the header after the last string.
            newBuffer.write(new byte[1]);
            header = newBuffer.toByteArray();
        } catch (Throwable e) {
            ErrorLogger2.log("sm", "gh", e);
        } finally {
            try {
                newBuffer.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
        // Example: a 40-byte header and a 10-byte src give a 50-byte array, with src starting at
        // index 40.
        byte[] inner = new byte[header.length + src.length];
        System.arraycopy(header, 0, inner, 0, header.length);
        System.arraycopy(src, 0, inner, header.length, src.length);
        return inner;
    }
}

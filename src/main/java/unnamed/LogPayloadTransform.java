/*
 * Transforms a byte payload in one of two ways fixed by the constructor: the no-argument form
 * gives mode 1, which zips the data into a single entry, and the form taking another transform
 * gives mode 0, which prefixes a timestamp and random UUID header.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogPayloadTransform extends ByteTransform {
    public final int mode;

    public LogPayloadTransform() {
        super();
        this.mode = 1;
    }

    @Override
    public final byte[] transform(byte[] data) {
        switch (mode) {
            case 0: {
                // Header: "yyyyMMdd HHmmss <uuid> " is exactly 53 characters
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
                stringBuffer.append(" ");
                stringBuffer.append(UUID.randomUUID().toString());
                stringBuffer.append(" ");
                // The date part is 15 characters and a UUID string 36, plus two spaces; any other
                // length returns an empty array and the data is dropped.
                if(stringBuffer.length()!=53){
                    return new byte[0];
                }
                byte[] head = PacketWriter.encode(stringBuffer.toString());
                // Header bytes come first, then the data unchanged; data must not be null in this
                // mode.
                byte[] value = new byte[head.length + data.length];
                System.arraycopy(head, 0, value, 0, head.length);
                System.arraycopy(data, 0, value, head.length, data.length);
                return value;
            }
            default: {
                String[] tokens = PacketWriter.TOKENS;
                byte[] valueZip = null;
                // Null or empty input returns null, not an empty array.
                if (data != null && data.length != 0) {
                    ZipOutputStream zipOutputStream = null;
                    ByteArrayOutputStream byteArrayOutputStream = null;
                    try {
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
                        zipOutputStream.putNextEntry(new ZipEntry("log"));
                        zipOutputStream.write(data);
                        zipOutputStream.closeEntry();
                        // finish writes the zip's closing records, so toByteArray must come after
                        // it to get a complete archive.
                        zipOutputStream.finish();
                        valueZip = byteArrayOutputStream.toByteArray();
                    } catch (Throwable e) {
                        ErrorLogger3.logError("ut", "zp", e);
                    } finally {
                        // Each stream is closed in its own try so a failure closing one still lets
                        // the other close.
                        if (zipOutputStream != null) {
                            try {
                                zipOutputStream.close();
                            } catch (Throwable e) {
                                ErrorLogger3.logError("ut", "zp1", e);
                            }
                        }
                        if (byteArrayOutputStream != null) {
                            try {
                                byteArrayOutputStream.close();
                            } catch (Throwable e) {
                                ErrorLogger3.logError("ut", "zp2", e);
                            }
                        }
                    }
                }
                return valueZip;
            }
        }
    }

    public LogPayloadTransform(LogPayloadTransform next) {
        super(next);
        this.mode = 0;
    }
}

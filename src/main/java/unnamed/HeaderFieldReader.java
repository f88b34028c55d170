/*
 * Reads one numeric header field from a data source into the inherited value, using the byte order
 * the format specifies.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HeaderFieldReader extends TimestampedBase {
    public HeaderFieldReader(DataSource2 dataSource, HeaderFormat format, int mode) throws IOException {
        super();
        ByteBuffer wrap;
        // Mode 1 reads an 8-byte field at format.offset + 44, so offset 100 reads bytes 144 to
        // 151; other modes read 4 bytes at format.offset + 28.
        if (mode == 1) {
            wrap = ByteBuffer.allocate(8);
            if (format.bigEndian) {
                wrap.order(ByteOrder.BIG_ENDIAN);
            } else {
                wrap.order(ByteOrder.LITTLE_ENDIAN);
            }
            this.value = dataSource.read(wrap, format.offset + 44L);
        } else {
            wrap = ByteBuffer.allocate(4);
            if (format.bigEndian) {
                wrap.order(ByteOrder.BIG_ENDIAN);
            } else {
                wrap.order(ByteOrder.LITTLE_ENDIAN);
            }
            this.value = dataSource.read(wrap, format.offset + 28L);
        }
    }
}

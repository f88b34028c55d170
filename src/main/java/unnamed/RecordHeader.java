/*
 * Reads four long values for one entry of a TimedRecord from a DataSource2 into the inherited
 * TimingStats fields, using the record's byte order. The entry starts at record.endTime + index *
 * record.kind. Version 1 reads 8-byte values at offsets 0, 8, 16 and 40 from that start; any other
 * version reads 4-byte values at 0, 4, 8 and 20.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RecordHeader extends TimingStats {

  public RecordHeader(final DataSource2 dataSource, final TimedRecord record, final long index,
               final int version) throws IOException {
    super();
    if (version == 1) {
      ByteBuffer buffer = ByteBuffer.allocate(8);
      buffer.order(record.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

      // For example, endTime 100, kind 48 and index 2 give a start offset of 196.
      long headerOffset = record.endTime + index * record.kind;
      firstSeenMillis = dataSource.readValue(buffer, headerOffset);

      dataSource.fillBuffer(buffer, headerOffset + 8, 8);
      totalMillis = buffer.getLong();

      dataSource.fillBuffer(buffer, headerOffset + 16, 8);
      lastSeenMillis = buffer.getLong();

      dataSource.fillBuffer(buffer, headerOffset + 40, 8);
      count = buffer.getLong();
    } else {
      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.order(record.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

      long headerOffset = record.endTime + index * record.kind;
      firstSeenMillis = dataSource.readValue(buffer, headerOffset);
      totalMillis = dataSource.readValue(buffer, headerOffset + 4);
      lastSeenMillis = dataSource.readValue(buffer, headerOffset + 8);
      count = dataSource.readValue(buffer, headerOffset + 20);
    }
  }

}

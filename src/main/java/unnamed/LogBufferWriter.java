/*
 * Collects written entries into one comma-separated run of JSON objects. Drain returns the
 * buffered text as encoded bytes and resets the writer for the next batch.
 */
package unnamed;

/**
 * 将日志条目缓存为以逗号分隔的 JSON 对象
 */
public final class LogBufferWriter extends OwnerRef {

    public final StringBuilder buffer = new StringBuilder();
    public boolean isFirstEntry = true;

    public LogBufferWriter(Owner owner) {
        super(owner);
    }

    @Override
    public final byte[] drain(byte[] reused) {
        StringBuilder builder = this.buffer;
        byte[] encoded = PacketWriter.encode(builder.toString());
        this.payload = encoded;
        // Resetting the flag and clearing the buffer start a new batch, so the next write adds no
        // leading comma.
        this.isFirstEntry = true;
        builder.delete(0, builder.length());
        return encoded;
    }

    @Override
    public final void write(byte[] bytes) {
        String text = PacketWriter.decode(bytes);
        // Only the first entry since the last drain skips the separator, so writing "a" then "b"
        // yields {"log":"a"},{"log":"b"}.
        if (this.isFirstEntry) {
            this.isFirstEntry = false;
        } else {
            this.buffer.append(",");
        }
        LogStringUtils.appendThree(this.buffer, "{\"log\":\"", escapeJson(text), "\"}");
    }

    private static String escapeJson(String text) {
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }
}

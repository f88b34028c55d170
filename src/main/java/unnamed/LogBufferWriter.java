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
        // Encodes the buffer, keeps it as payload, then clears it so the next entry starts without
        // a comma.
        StringBuilder builder = this.buffer;
        byte[] encoded = PacketWriter.encode(builder.toString());
        this.payload = encoded;
        this.isFirstEntry = true;
        builder.delete(0, builder.length());
        return encoded;
    }

    @Override
    public final void write(byte[] bytes) {
        String text = PacketWriter.decode(bytes);
        // A comma precedes every entry but the first: {"log":"a"},{"log":"b"}.
        if (this.isFirstEntry) {
            this.isFirstEntry = false;
        } else {
            this.buffer.append(",");
        }
        LogStringUtils.appendThree(this.buffer, "{\"log\":\"", text, "\"}");
    }
}

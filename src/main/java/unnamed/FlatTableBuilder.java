/*
 * Static helpers that each write one FlatBuffers table through the given builder and return its
 * offset from endTable: a large record with 13 slots and a small one with 4.
 */
package unnamed;

public abstract class FlatTableBuilder extends FlatTable {
    public static final int NONE;

    public static int createLargeRecord(flatBufferBuilder builder, byte flags, int bq, int rssi, byte snr, int frq, int isCall, int tdScdmaRscp, int hdRssi, long timestamp, int laccellid, int mcc, int mnc, int networkType) {
        // Fields are added from largest to smallest (long, then ints, then bytes), which keeps
        // alignment padding low. The slot numbers, not the call order, fix each field's place in
        // the schema.
        builder.startTable(13);
        builder.addLong(8, timestamp);
        builder.addInt(12, networkType);
        builder.addInt(11, mnc);
        builder.addInt(10, mcc);
        builder.addInt(9, laccellid);
        builder.addInt(7, hdRssi);
        builder.addInt(6, tdScdmaRscp);
        builder.addInt(5, isCall);
        builder.addInt(4, frq);
        builder.addInt(2, rssi);
        builder.addInt(1, bq);
        builder.addByte(3, snr);
        builder.addByte(0, flags);
        return builder.endTable();
    }

    public static int createSmallRecord(flatBufferBuilder builder, int bq, int rssi, short frq) {
        builder.startTable(4);
        builder.addIntField(2, rssi);
        builder.addIntField(1, bq);
        builder.addShort(3, frq);
        // The small record always stores 1 in slot 0, where the large record takes that slot from
        // the flags argument.
        builder.addByte(0, (byte) 1);
        return builder.endTable();
    }

    static {
        NONE = 0;
    }
}

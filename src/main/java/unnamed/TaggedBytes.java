/*
 * Immutable pair of an int tag and the byte array reference it was given.
 */
package unnamed;

public final class TaggedBytes {

    public final byte[] payload;
    public final int tag;

    public TaggedBytes(int tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
    }
}

/*
 * Immutable holder for a source's url, length and mime type.
 */
package unnamed;

public final class SourceInfo {
    public final String url;
    public final long length;
    public final String mimeType;

    public SourceInfo(String url, long length, String mimeType) {
        this.url = url;
        this.length = length;
        this.mimeType = mimeType;
    }

    @Override
    public final String toString() {
        // Gives output such as SourceInfo{url='a', length=10, mime='b'}, where the mime type
        // appears under the key "mime".
        return new StringBuilder("SourceInfo{url='").append(this.url).append("', length=").append(this.length)
                .append(", mime='").append(this.mimeType).append("'}").toString();
    }
}

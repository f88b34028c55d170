/*
 * A bag of mutable public layout fields with no logic besides toString. toString writes every
 * field except infinite and recycle in a fixed order. It then passes the builder, the layout
 * direction and a closing '}' to LogStringUtils.appendIntChar and returns that result.
 */
package unnamed;

public final class LayoutState {
    public int offset;
    public int flexLinePosition;
    public boolean infinite;
    public int scrollingOffset;
    public int layoutDirection;
    public int lastScrollDelta;
    public int available;
    public int itemDirection;
    public boolean recycle;
    public int position;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mPosition=");
        sb.append(this.position);
        sb.append(", mOffset=");
        sb.append(this.offset);
        sb.append(", mScrollingOffset=");
        sb.append(this.scrollingOffset);
        sb.append(", mLastScrollDelta=");
        sb.append(this.lastScrollDelta);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        return LogStringUtils.appendIntChar(sb, this.layoutDirection, '}');
    }
}

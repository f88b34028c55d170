/*
 * Draws a full-size background rectangle and, when lineCount is non-zero, two horizontal lines
 * whose y positions scale with lineCount.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DividerDrawable extends SizedDrawable {
    public Paint backgroundPaint;
    public Paint linePaint;
    public int lineHeight;
    public int lineCount;

    public DividerDrawable(int state, int width, DrawableParams params) {
        super(state, width, params);
    }

    @Override
    public final void draw(Canvas height) {
        height.drawRect(0.0F, 0.0F, (float) this.width, (float) this.height, this.backgroundPaint);
        if (this.lineCount != 0) {
            // Integer division: with lineHeight 5 and lineCount 2, lineY is 2, so the lines fall
            // at y = 4 and y = 6.
            int lineY = this.lineHeight / 2;
            height.drawLine(0.0F, lineY * this.lineCount, (float)this.width, lineY * this.lineCount, this.linePaint);
            height.drawLine(0.0F, (lineY + 1) * this.lineCount, (float)this.width, (lineY + 1) * this.lineCount, this.linePaint);
        }

    }
}

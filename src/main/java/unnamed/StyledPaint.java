package unnamed;

import android.graphics.Paint;

public final class StyledPaint extends Paint {

    /**
     * ANTI_ALIAS_FLAG turns on anti-aliasing. Mode 1 strokes, and any other value fills.
     */
    public StyledPaint(int i) {
        super(ANTI_ALIAS_FLAG);
        switch (i) {
            case 1:
                setStyle(Style.STROKE);
                return;
            default:
                setStyle(Style.FILL);
                return;
        }
    }
}

package unnamed;

import android.graphics.Paint;

public final class StyledPaint extends Paint {

    /**
     * Flag 1 turns on anti-aliasing. Mode 1 strokes, and any other value fills.
     */
    public StyledPaint(int i) {
        super(1);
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

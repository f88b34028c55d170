/*
 * Global-layout callback whose kind picks the work: 0 forwards to WheelInitializer.init, and any
 * other value treats the target as a WheelView to size and skin once its first item is laid out.
 * In that path the listener removes itself and measures the item height from the first child. It
 * then sets the view height to that times the wheel size and repositions through QIyHVVD9N.
 * Finally it installs a Common, Holo or plain WheelSkin as the background.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.wx.wheelview.common.WheelViewException;
import com.wx.wheelview.widget.WheelView;

public final class WheelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public WheelLayoutListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                WheelInitializer.init((WheelInitializer) target);
                return;
            default:
                {
                    WheelView wheelView = (WheelView) target;
                    // Removed before any work, so the sizing runs at most once, even when a zero
                    // item height throws below.
                    wheelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Skipped when there are no children yet or the item height was already set.
                    if (wheelView.getChildCount() > 0 && wheelView.wYTmP4pU == 0) {
                        wheelView.wYTmP4pU = wheelView.getChildAt(0).getHeight();
                        if (wheelView.wYTmP4pU == 0) {
                            // A zero-height first child would make every later size zero, so it
                            // fails with WheelViewException.
                            throw new WheelViewException("wheel item is error.");
                        }

                        ViewGroup.LayoutParams params = wheelView.getLayoutParams();
                        // For example, items 40 pixels tall in a wheel of size 5 give a height of
                        // 200.
                        params.height = wheelView.wYTmP4pU * wheelView.DbXmLKN;

                        final int firstVisitPos = wheelView.getFirstVisiblePosition();
                        // With size 5 and current position 3, startPos is 5 and the offset is 2.
                        int startPos = wheelView.getCurrentPosition() + (wheelView.DbXmLKN / 2);// 加上一半
                        final int offset = wheelView.DbXmLKN / 2;
                        wheelView.QIyHVVD9N(firstVisitPos, startPos, offset);

                        WheelView.Skin skin = wheelView.zax4Y;
                        final WheelSkin wheelSkin;
                        int width = wheelView.getWidth();
                        int itemHeight = wheelView.wYTmP4pU;
                        int wheelSize = wheelView.DbXmLKN;
                        // The skin uses the same height as the layout params above, with the
                        // view's current width.
                        int height = itemHeight * wheelSize;
                        SelectionState wtiSkin = wheelView.vqAXsI1xN;
                        // Common gets top and bottom gradient shadows plus fill and line paints;
                        // Holo gets a white background and a 3-pixel line; any other skin uses a
                        // plain WheelSkin.
                        if (skin.equals(WheelView.Skin.Common)) {
                            CommonSkin commonSkin = new CommonSkin(width, height, wtiSkin);
                            wheelSkin = commonSkin;
                            commonSkin.topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                    CommonSkin.SHADOW_COLORS);
                            commonSkin.bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                                    CommonSkin.SHADOW_COLORS);
                            commonSkin.wheelSize = wheelSize;
                            commonSkin.itemHeight = itemHeight;
                            commonSkin.backgroundPaint = new Paint();
                            commonSkin.backgroundPaint.setColor(SkinColors.COMMON_BACKGROUND);
                            commonSkin.fillPaint = new Paint();
                            commonSkin.fillPaint.setColor(SkinColors.COMMON_FILL);
                            commonSkin.thinLinePaint = new Paint();
                            commonSkin.thinLinePaint.setColor(SkinColors.COMMON_THIN_LINE);
                            commonSkin.thinLinePaint.setStrokeWidth(2.0F);
                            commonSkin.thickLinePaint = new Paint();
                            commonSkin.thickLinePaint.setStrokeWidth(6.0F);
                            commonSkin.thickLinePaint.setColor(SkinColors.COMMON_THICK_LINE);
                        } else if (skin.equals(WheelView.Skin.Holo)) {
                            HoloSkin holoSkin = new HoloSkin(width, height, wtiSkin);
                            wheelSkin = holoSkin;
                            holoSkin.wheelSize = wheelSize;
                            holoSkin.itemHeight = itemHeight;
                            holoSkin.backgroundPaint = new Paint();
                            holoSkin.backgroundPaint.setColor(-1);
                            holoSkin.linePaint = new Paint();
                            holoSkin.linePaint.setStrokeWidth(3.0F);
                            // -1 means no line color was configured
                            int lineColor = holoSkin.style.lineColor;
                            holoSkin.linePaint.setColor(lineColor == -1 ? SkinColors.HOLO_LINE_DEFAULT : lineColor);
                        } else {
                            wheelSkin = new WheelSkin(width, height, wtiSkin);
                        }
                        // The chosen skin becomes the view background, replacing whatever was set
                        // before.
                        wheelView.setBackground(wheelSkin);
                    }
                    return;
                }
        }
    }
}

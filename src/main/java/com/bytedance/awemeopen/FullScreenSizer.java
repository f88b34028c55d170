/*
 * Chooses the decode size and ImageView scale type for a srcWidth x srcHeight image in an imageW x
 * imageH view, banded by view width divided by screen height. At or below 0.5 it returns
 * CENTER_CROP and sizes the image to fill one view side. In that band, if the ao_full_screen_adapt
 * setting enables it and a BoundingBox is set, the box's edges adjust the size. Below 2/3 (also
 * tested against the height left after a tab bar on large screens) it returns CENTER_CROP with
 * simple fill rules. Otherwise it returns FIT_CENTER and fits the image inside the view. Every
 * call also writes the setting flag to SharedIntegerHolder.value.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bytedance.awemeopen.infra.base.settings.AoSettings;

import org.json.JSONObject;

public final class FullScreenSizer implements SpecFactory {

    /**
     * Optional box whose getters may return null per edge. The first band ignores it when it is
     * null or when the adapt setting is off.
     */
    public BoundingBox ratioProvider = null;
    public final Context context;
    public final boolean fullScreenFlag;


    public FullScreenSizer(boolean fullScreenFlag, Context context, BoundingBox boundingBox) {
        this.fullScreenFlag = fullScreenFlag;
        this.context = context;
        this.ratioProvider = boundingBox;
    }

    /**
     * Exact double comparison that treats a null box value as unequal, so a null edge never counts
     * as sitting at 0 or 1.
     */
    private static boolean isEqual(Double value, double expected) {
        return value != null && value == expected;
    }

    @Override
    public ImageScaleConfig createLayout(int srcWidth, int srcHeight, int imageW, int imageH) {
        Resources resources = this.context.getResources();
        //获取屏幕高度
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // heightPixels, not the real display height, is the denominator of screenRatio below.
        int realHeight = metrics.heightPixels;

        Context context = this.context;
        Point point = new Point();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealSize(point);
        DisplayMetrics resolution = this.context.getResources().getDisplayMetrics();
        int realSizePx = point.x; //屏幕的像素 宽度
        int realSizePy = point.y;

        // Physical size in inches per axis: the full real pixel size from getRealSize divided by
        // the dots per inch on that axis.
        double screenWidthInches = (double)realSizePx / (double)resolution.xdpi;
        double screenHeightInches = (double)realSizePy / (double)resolution.ydpi;
        Double crossScreenSize = Math.sqrt(Math.pow(screenWidthInches, 2.0D) + Math.pow(screenHeightInches, 2.0D));
        // Rounds the diagonal to one decimal place. For example, 7.86 becomes 78.6, rounds to 79
        // and gives 7.9, which passes the large-screen test below.
        crossScreenSize = Math.round(crossScreenSize * 10.00) / 10.00;

        //大屏设备上减去 50dp 的标签高度
        int availableHeight = realHeight;
        // On a full-screen host with a diagonal of at least 7.9 inches, 50 dp is subtracted from
        // the height; at density 2.0 that is 100 px. availableHeight feeds only the middle-band
        // test.
        if (fullScreenFlag && crossScreenSize >= 7.9) {
            int tabHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0f, metrics);
            availableHeight = metrics.heightPixels - tabHeight;
        }
        JSONObject settings = AoSettings.INSTANCE.getSetting("ao_full_screen_adapt");
        int enableFullScreen = 0;
        if (settings != null) {
            enableFullScreen = settings.optInt("enable_full_screen_adapt", 0);
        }
        // A missing setting or key leaves the flag at 0. Only the value 1, together with a
        // non-null box, turns on the box-aware sizing.
        SharedIntegerHolder.value = enableFullScreen;
        boolean enableAdapt2 = enableFullScreen == 1;
        Size outSize;
        ImageView.ScaleType scaleType;
        // Outputs start at the view size. Many branches overwrite only one side, so the other side
        // stays equal to the view.
        int outputWidth = imageW;
        int outputHeight = imageH;

        float viewWidth = imageW;
        // Example: a 1080 px wide view on a 2340 px tall screen gives about 0.46, which is the
        // first band. A 1200 px view on a 1600 px screen gives 0.75, the FIT_CENTER band.
        double screenRatio = viewWidth / realHeight;
        if (screenRatio <= 0.5) {
            if (this.ratioProvider != null && enableAdapt2) {
                BoundingBox ratioProvider = this.ratioProvider;
                Double leftPadding = ratioProvider.getXMin();
                Double topPadding = this.ratioProvider.getYMin();
                Double rightPadding = this.ratioProvider.getXMax();
                Double bottomPadding = this.ratioProvider.getYMax();
                double srcW = srcWidth;
                double srcH = srcHeight;
                double imageRatio = srcW / srcH;
                double viewW = imageW;
                double viewH = imageH;
                double viewRatio = viewW / viewH;
                // Narrow case: the source aspect lies in [0.47, 0.625] and the view aspect is at
                // most 0.625. Here the height is meant to stay imageH and the width is derived.
                // Every other combination fills the width instead.
                if (!(imageRatio > 0.625) && !(viewRatio > 0.625) && !(imageRatio < 0.47f)) {
                    //图片较窄，按高度铺满，裁剪宽度
                    if (srcWidth <= 0 || srcHeight <= 0) {
                        // A non-positive source size gives no usable ratio, so the width is set to
                        // imageH, producing an imageH x imageH square.
                        outputWidth = imageH;
                    } else {
                        double heightScale = viewH / srcH;
                        if (leftPadding != null && rightPadding != null && topPadding != null && bottomPadding != null) {
                            // Runs only when xMin is not exactly 0 and xMax is not exactly 1. A
                            // box touching either side edge takes the simpler rule further down.
                            if (!isEqual(leftPadding, 0.0) && !isEqual(rightPadding, 1.0)) {
                                if (leftPadding > 0.0 && rightPadding < 1.0) {
                                    // The narrower of the two side margins becomes one symmetric
                                    // margin: xMin 0.25 with xMax 0.875 gives a margin of 0.125.
                                    if (1.0 - rightPadding < leftPadding) {
                                        leftPadding = 1.0 - rightPadding;
                                    }
                                    double widthScale = viewW / srcW;
                                    if (srcWidth > imageW) {
                                        // The fraction of the source width the view cannot show at
                                        // scale 1: a 1000 px source in a 900 px view gives 0.1.
                                        double cropRatio = (srcWidth - imageW) / srcW;
                                        if (cropRatio > leftPadding * 2.0) {
                                            double dstRatio = 1.0 - (cropRatio - leftPadding * 2.0);
                                            // The box-derived dstRatio scales both sides only when
                                            // heightScale exceeds it by more than 0.05. Otherwise
                                            // the width follows heightScale and the height stays
                                            // imageH. The same test is used in each sibling
                                            // branch.
                                            if (!(heightScale < dstRatio) && !(heightScale - dstRatio <= 0.05)) {
                                                outputWidth = (int) (srcW * dstRatio);
                                                outputHeight = (int) (srcH * dstRatio);
                                            } else {
                                                outputWidth = (int) (srcW * heightScale);
                                            }
                                        } else {
                                            double dstRatio = (leftPadding * 2.0 - cropRatio + 1.0) * widthScale;
                                            if (!(heightScale < dstRatio) && !(heightScale - dstRatio <= 0.05)) {
                                                outputHeight = (int) (srcH * dstRatio);
                                                outputWidth = (int) (srcW * dstRatio);
                                            } else {
                                                outputWidth = (int) (srcW * heightScale);
                                            }
                                        }
                                    } else {
                                        // Example: a 400x800 source in a 400x1000 view with xMin
                                        // 0.0625 and xMax 0.9375 gives widthScale 1, dstRatio
                                        // 1.125 and heightScale 1.25. The gap of 0.125 exceeds
                                        // 0.05, so the output is 450x900 instead of the
                                        // height-filling 500x1000.
                                        double dstRatio = (leftPadding * 2.0 + 1.0) * widthScale;
                                        if (!(heightScale < dstRatio) && !(heightScale - dstRatio <= 0.05)) {
                                            outputHeight = (int) (srcH * dstRatio);
                                            outputWidth = (int) (srcW * dstRatio);
                                        } else {
                                            outputWidth = (int) (srcW * heightScale);
                                        }
                                    }
                                } else {
                                    // Edges not strictly inside (0, 1), such as a negative xMin,
                                    // drop the box and fill the height.
                                    outputWidth = (int) (srcW * heightScale);
                                }
                            } else {
                                // Box touching a side edge: a source wider than the view keeps
                                // width imageW and scales the height by widthScale. Otherwise the
                                // height follows widthScale only when heightScale exceeds it by
                                // more than 0.05; if not, the width follows heightScale.
                                double widthScale = viewW / srcW;
                                if (srcWidth > imageW) {
                                    outputHeight = (int) (widthScale * srcH);
                                } else if (!(heightScale < widthScale) && !(heightScale - widthScale <= 0.05)) {
                                    outputHeight = (int) (srcH * widthScale);
                                } else {
                                    outputWidth = (int) (srcW * heightScale);
                                }
                            }
                        } else {
                            // Any null box edge falls back to filling the view height.
                            outputWidth = (int) (srcW * heightScale);
                        }
                    }
                } else if (srcWidth <= 0 || srcHeight <= 0) {
                    // A non-positive source size sets the height to imageW, giving an imageW x
                    // imageW square.
                    outputHeight = imageW;
                } else {
                    //尽量全宽度铺满，裁剪高度达到兼容多种屏幕宽高比。
                    double widthScale = viewW / srcW;
                    // This path reads yMin and yMax. If either of them, or xMax, is null, the
                    // width stays imageW and the height is derived from widthScale.
                    if (rightPadding == null || topPadding == null || bottomPadding == null) {
                        outputHeight = (int) (srcH * widthScale);
                    } else if (!isEqual(topPadding, 0.0) && !isEqual(bottomPadding, 1.0)) {
                        // Mirrors the narrow path vertically: the narrower top or bottom margin
                        // becomes a symmetric margin. dstRatio scales both sides only when
                        // widthScale exceeds it by more than 0.05.
                        if (topPadding > 0.0 && bottomPadding < 1.0) {
                            if (1.0 - bottomPadding < topPadding) {
                                topPadding = 1.0 - bottomPadding;
                            }
                            double heightScale = viewH / srcH;
                            if (srcHeight > imageH) {
                                double cropRatio = (srcHeight - imageH) / srcH;
                                if (cropRatio > topPadding * 2.0) {
                                    double dstRatio = 1.0 - (cropRatio - topPadding * 2.0);
                                    if (!(widthScale < dstRatio) && !(widthScale - dstRatio <= 0.05)) {
                                        outputHeight = (int) (srcH * dstRatio);
                                        outputWidth = (int) (srcW * dstRatio);
                                    } else {
                                        outputHeight = (int) (srcH * widthScale);
                                    }
                                } else {
                                    double dstRatio = (topPadding * 2.0 - cropRatio + 1.0) * heightScale;
                                    if (widthScale < dstRatio || widthScale - dstRatio <= 0.05) {
                                        outputHeight = (int) (srcH * widthScale);
                                    } else {
                                        outputWidth = (int) (srcW * dstRatio);
                                        outputHeight = (int) (srcH * dstRatio);
                                    }
                                }
                            } else {
                                double dstRatio = (topPadding * 2.0 + 1.0) * heightScale;
                                if (widthScale < dstRatio || widthScale - dstRatio <= 0.05) {
                                    outputHeight = (int) (srcH * widthScale);
                                } else {
                                    outputWidth = (int) (srcW * dstRatio);
                                    outputHeight = (int) (srcH * dstRatio);
                                }
                            }
                        } else {
                            outputHeight = (int) (srcH * widthScale);
                        }
                    } else {
                        // Box touching the top or bottom edge: a source taller than the view keeps
                        // height imageH and scales the width by heightScale. Otherwise the width
                        // follows heightScale only when widthScale exceeds it by more than 0.05;
                        // if not, the height follows widthScale.
                        double heightScale = viewH / srcH;
                        if (srcHeight > imageH) {
                            outputWidth = (int) (heightScale * srcW);
                        } else if (widthScale < heightScale || widthScale - heightScale <= 0.05) {
                            outputHeight = (int) (srcH * widthScale);
                        } else {
                            outputWidth = (int) (srcW * heightScale);
                        }
                    }
                }
                outSize = new Size(outputWidth, outputHeight);
            } else {
                double imageRatio = (double) srcWidth / srcHeight;
                // Without the box: a 720x1280 source (0.5625) in a 1080x2340 view (about 0.46)
                // counts as narrow. The width becomes 720*2340/1280 = 1316 after integer
                // truncation, so a 1316x2340 result is cropped at the sides.
                if (!(imageRatio > 0.625) && !((double) imageW / imageH > 0.625) && !(imageRatio < 0.47f)) {
                    //图片较窄，按高度计算出宽度
                    outputWidth = srcWidth > 0 && srcHeight > 0 ? srcWidth * imageH / srcHeight : imageH;
                } else {
                    //尽量全宽度铺满，按宽度计算出高度
                    outputHeight = srcWidth > 0 && srcHeight > 0 ? srcHeight * imageW / srcWidth : imageW;
                }
                outSize = new Size(outputWidth, outputHeight);
            }
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else if (!(screenRatio >= 0.6666666666666666) && !(viewWidth / availableHeight >= 0.6666666666666666)) {
            double imageRatio2 = (double) srcWidth / srcHeight;
            // Same fill rules as the box-free first band, but with 0.5625 as the upper limit of
            // the narrow case.
            if (!(imageRatio2 > 0.5625) && !((double) imageW / imageH > 0.5625) && !(imageRatio2 < 0.47f)) {
                //图片较窄，按高度计算出宽度
                outputWidth = srcWidth > 0 && srcHeight > 0 ? srcWidth * imageH / srcHeight : imageH;
            } else {
                //尽量全宽度铺满，按宽度计算出高度
                outputHeight = srcWidth > 0 && srcHeight > 0 ? srcHeight * imageW / srcWidth : imageW;
            }
            outSize = new Size(outputWidth, outputHeight);
            scaleType = ImageView.ScaleType.CENTER_CROP;
        } else {
            //优先fit 不可裁剪
            double imageRatioWidth = (double) srcWidth / imageW;
            double imageRatioHeight = (double) srcHeight / imageH;
            // Example: a 1600x1200 source in a 1200x1600 view compares 1.33 against 0.75. The
            // width stays 1200 and the height becomes 1200*1200/1600 = 900, which fits inside
            // without cropping.
            if (imageRatioWidth > imageRatioHeight) {
                //以width作为限制，计算出 height
                outputHeight = srcWidth > 0 && srcHeight > 0 ? srcHeight * imageW / srcWidth : imageW;
            } else {
                //以height作为限制，计算出width
                outputWidth = srcWidth > 0 && srcHeight > 0 ? srcWidth * imageH / srcHeight : imageH;
            }
            outSize = new Size(outputWidth, outputHeight);
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        return new ImageScaleConfig(outSize, scaleType);
    }
}

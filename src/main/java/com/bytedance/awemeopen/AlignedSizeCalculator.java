/*
 * Computes a decode size for a source image shown in an imageW x imageH view, and rounds each side
 * down to a multiple of 4. When the view's orientation differs from the source's (the XOR test),
 * it divides by the larger source-to-view ratio, or by one axis ratio when only one side exceeds
 * the view, and returns FIT_CENTER. Otherwise it divides by the smaller ratio, so the result
 * covers the view before rounding, and returns CENTER_CROP. If a view side is not positive, the
 * source size is returned unaligned.
 */
package com.bytedance.awemeopen;

import android.util.Size;
import android.widget.ImageView;

public final class AlignedSizeCalculator implements SpecFactory {


    @Override
    public ImageScaleConfig createLayout(int srcWidth, int srcHeight, int imageW, int imageH) {
        Size outputSize = null;

        if ((imageW > imageH) ^ (srcWidth > srcHeight)) { //使用CENTER_CROP缩放后未跟原图片保持一样的方向，例如：原图是是一个横图，CENTER_CROP后显示成一个竖图
            if (imageW > 0 && imageH > 0) {
                if (srcWidth < imageW && srcHeight < imageH) { //原图宽高都比较小，放大原图并对齐
                    // Example: a 250x131 landscape source in a 500x1000 portrait view gives ratios
                    // 0.5 and 0.131. The larger, 0.5, scales the source up to 500x262, which
                    // aligns to 500x260 under FIT_CENTER.
                    float scale =  Math.max(srcWidth * 1.0f / imageW, srcHeight * 1.0f / imageH);
                    // Each side is truncated to int and then floored to a multiple of 4: 262 / 4 =
                    // 65.5 becomes 65, giving 260.
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                } else if (srcWidth > imageW && srcHeight > imageH) { //原图宽高都比较大，缩小原图并对齐
                    float scale = Math.max(srcWidth * 1.0f / imageW, srcHeight * 1.0f / imageH);
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                } else if (srcWidth >= imageW) { //原图宽度较大，按宽度缩放并对齐
                    float scale = srcWidth * 1.0f / imageW;
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                } else { //原图高度较大，按高度缩放并对齐
                    float scale = srcHeight * 1.0f / imageH;
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                }
            } else {
                // With no positive view size there is nothing to scale against, so the raw source
                // size is kept, still with FIT_CENTER. The matching case below gets CENTER_CROP.
                outputSize = new Size(srcWidth, srcHeight);
            }
            return new ImageScaleConfig(outputSize, ImageView.ScaleType.FIT_CENTER);
        } else {
            if (imageW > 0 && imageH > 0) {
                if (srcWidth <= imageW && srcHeight <= imageH) { //原图宽高都比较小，放大原图并对齐
                    // Example: a 200x300 source in a 400x1200 view gives ratios 0.5 and 0.25. The
                    // smaller, 0.25, yields 800x1200, which covers the view for cropping.
                    float scale =  Math.min(srcWidth * 1.0f / imageW, srcHeight * 1.0f / imageH);
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                } else if (srcWidth > imageW && srcHeight > imageH) { //原图宽高都比较大，缩小原图并对齐
                    float scale = Math.min(srcWidth * 1.0f / imageW, srcHeight * 1.0f / imageH);
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                } else if (srcWidth <= imageW) { //原图宽度较小，按宽度缩放并对齐
                    float scale = srcWidth * 1.0f / imageW;
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                } else { //原图高度较小，按高度缩放并对齐
                    float scale = srcHeight * 1.0f / imageH;
                    outputSize = new Size((int) (((float) ((int) ((float) srcWidth / scale))) / 4) * 4, (int) (((float) ((int) ((float) srcHeight / scale))) / 4) * 4);
                }
            } else {
                outputSize = new Size(srcWidth, srcHeight);
            }
        }
        return new ImageScaleConfig(outputSize, ImageView.ScaleType.CENTER_CROP);
    }
}

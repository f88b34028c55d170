/*
 * Binds latency-test rows to a list layout: each RemoveObstaclesTestSpeedBean supplies an icon, a
 * title and a measured time, and convert shows the time in milliseconds plus a coloured rating
 * badge. The rating picks one of six colour and text pairs held in public fields. The owner must
 * assign these before rows are bound, since the int fields otherwise start at 0 and the strings at
 * null. BaseQuickAdapter calls convert once per bound row, so every row reads the same shared
 * palette.
 */
package com.ralterix.android.tools.netlib;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.allen.library.helper.ShapeBuilder;

public final class RemoveObstaclesTestSpeedAdapter extends BaseQuickAdapter<RemoveObstaclesTestSpeedBean, BaseViewHolder> {

    /**
     * Badge colours as colour ints, one per latency band; fastColor covers the lowest band and
     * badColor anything above 500 ms.
     */
    public int goodColor;

    public int averageColor;
    public int slowColor;
    public int verySlowColor;
    public int fastColor;
    public int badColor;

    /**
     * Badge labels, paired one-to-one with the colour fields above.
     */
    public String fastText;
    public String goodText;
    public String averageText;
    public String slowText;
    public String verySlowText;
    public String badText;

    public RemoveObstaclesTestSpeedAdapter(int layoutResId, List<RemoveObstaclesTestSpeedBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, RemoveObstaclesTestSpeedBean item) {
        // Each lookup may give null when the row layout lacks that id, so every later write to a
        // view is guarded.
        ImageView iconImg = holder.getViewOrNull(R.id.must_icon_iv);
        TextView titleTV = holder.getViewOrNull(R.id.must_title_tv);
        TextView speedTV = holder.getViewOrNull(R.id.must_speed_tv);
        ShapeTextView descTV = holder.getViewOrNull(R.id.tv_speed_desc_stv);

        if (iconImg != null) {
            iconImg.setImageResource(item.getIconResId());
        }
        if (titleTV != null) {
            titleTV.setText(item.getTitle());
        }
        if (speedTV != null) {
            // Speed is shown as milliseconds; a bean that has not been measured still holds 0 and
            // shows 0ms.
            speedTV.setText(item.getSpeed() + "ms");
        }

        // Label and colour the result by latency range (ms)
        if (item.getSpeed() <= 30) {
            // Bands are closed integer ranges with no gaps because speed is a whole number, and 30
            // or below, including 0 and negatives, is fast. For example, 75 fails the first two
            // tests and lands in 51 to 100, the average band.
            int color = fastColor;
            if (descTV != null) {
                descTV.setTextColor(color);
            }
            if (descTV != null) {
                // solidColor is stored on the builder and into then applies it back to the view,
                // so the badge fill and the badge text share one colour.
                ShapeBuilder shapeBuilder = descTV.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = color;
                    shapeBuilder.into(descTV);
                }
            }

            if (descTV != null) {
                descTV.setText(fastText);
            }
        } else if (31 <= item.getSpeed() && item.getSpeed() <= 50) {
            int color = goodColor;
            if (descTV != null) {
                descTV.setTextColor(color);
            }

            if (descTV != null) {
                ShapeBuilder shapeBuilder = descTV.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = color;
                    shapeBuilder.into(descTV);
                }
            }

            if (descTV != null) {
                descTV.setText(goodText);
            }
        } else if (51 <= item.getSpeed() && item.getSpeed() <= 100) {
            int color = averageColor;
            if (descTV != null) {
                descTV.setTextColor(color);
            }
            if (descTV != null) {
                ShapeBuilder shapeBuilder = descTV.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = color;
                    shapeBuilder.into(descTV);
                }
            }
            if (descTV != null) {
                descTV.setText(averageText);
            }
        } else if (101 <= item.getSpeed() && item.getSpeed() <= 200) {
            int color = slowColor;
            if (descTV != null) {
                descTV.setTextColor(color);
            }
            if (descTV != null) {
                ShapeBuilder shapeBuilder = descTV.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = color;
                    shapeBuilder.into(descTV);
                }
            }
            if (descTV != null) {
                descTV.setText(slowText);
            }
        } else if (201 <= item.getSpeed() && item.getSpeed() <= 500) {
            int color = verySlowColor;
            if (descTV != null) {
                descTV.setTextColor(color);
            }
            if (descTV != null) {
                ShapeBuilder shapeBuilder = descTV.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = color;
                    shapeBuilder.into(descTV);
                }
            }
            if (descTV != null) {
                descTV.setText(verySlowText);
            }
        } else {
            // Anything above 500 ms, for example 1200, takes the bad colour and text.
            int color = badColor;
            if (descTV != null) {
                descTV.setTextColor(color);
            }
            if (descTV != null) {
                ShapeBuilder shapeBuilder = descTV.getShapeBuilder();
                if (shapeBuilder != null) {
                    shapeBuilder.solidColor = color;
                    shapeBuilder.into(descTV);
                }
            }

            if (descTV != null) {
                descTV.setText(badText);
            }
        }
    }
}

/*
 * Draws each day cell of a month grid for the traffic calendar, extending the calendar library's
 * MonthView. onDrawText does all of the work: it picks a text color and a background bitmap from
 * the selected and current-month state, draws the bitmap inside the cell, then the day number.
 * onDrawScheme draws nothing, and onDrawSelected draws nothing and returns false.
 */
package com.ralterix.android.tools.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;


/**
 * 流量日历自定义月视图
 */
public final class TrafficCalendarItemView extends MonthView {


    public TrafficCalendarItemView(Context context) {
        super(context);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // A null canvas returns at once, before any bitmap is decoded.
        if (canvas == null) {
            return;
        }
        //日
        String day = String.valueOf(calendar.getDay());

        int textColor;
        float cx, cy;
        // The size is reset to 12sp on every cell, converted to pixels with the screen density and
        // cut to an int; at density 3, for example, that is 36px.
        mCurMonthTextPaint.setTextSize((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                12, getContext().getResources().getDisplayMetrics()));
        // Text color priority: selected is white, then isCurrentMonth() is #333333, otherwise #86AFFF.
        if (isSelected) {
            try {
                textColor = Color.parseColor("#FFFFFF");
            } catch (Exception e) {
                textColor = Color.WHITE;
            }
        } else if(calendar.isCurrentMonth()) {
            try {
                textColor = Color.parseColor("#333333");
            } catch (Exception e) {
                textColor = Color.WHITE;
            }
        }else {
            try {
                textColor = Color.parseColor("#86AFFF");
            } catch (Exception e) {
                textColor = Color.WHITE;
            }
        }
        mCurMonthTextPaint.setColor(textColor);
        //文字绘制坐标
        cx = x + mTextBaseLine;
        cy = y + mTextBaseLine;
        // The same priority as the text color applies: select for a selected day, normal for a
        // current-month day, other otherwise. The resource is decoded again for every cell drawn.
        Bitmap bgBitmap = BitmapFactory.decodeResource(this.getContext().getResources(), isSelected ?
                R.drawable.bg_traffic_calendar_item_select : calendar.isCurrentMonth() ?
                R.drawable.bg_traffic_calendar_item_normal : R.drawable.bg_traffic_calendar_item_other);


        // Dividing by 2.33 rather than 2 shifts the bitmap left of center: with a cell 100 wide
        // and a bitmap 60 wide, left is x + 17.17 instead of x + 20.
        float left =x +(mItemWidth - bgBitmap.getWidth()) / 2.33f;
        // Vertical placement is centered: a cell 80 high and a bitmap 60 high give top = y + 10.
        float top = y + (mItemHeight - bgBitmap.getHeight()) / 2f;
        canvas.drawBitmap(bgBitmap, left, top, new Paint());


        //绘制日历dayNum
        canvas.drawText(day, cx, cy, mCurMonthTextPaint);

    }

    /**
     * Empty, so scheme data set on a day never draws anything in this view.
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Draws nothing; the selected look comes from onDrawText's isSelected branch.
        return false;
    }
}

// Stand-in for RecyclerView-FlexibleDivider's (com.yqritc, jcenter only) HorizontalDividerItemDecoration:
// a plain line of the given size and colour under each row.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    HorizontalDividerItemDecoration(Builder b) {
        size = b.size;
        paint.setColor(b.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This stub draws a line under every child, the last row included, whereas the library
        // leaves the last divider out unless asked to show it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + size, paint);
        }
    }

    public static class Builder {
        int size = 2;
        int color = 0xFFDDDDDD;

        public Builder(Context context) { }

        public Builder size(int px) { size = px; return this; }

        public Builder color(int color) { this.color = color; return this; }

        public HorizontalDividerItemDecoration build() { return new HorizontalDividerItemDecoration(this); }
    }
}

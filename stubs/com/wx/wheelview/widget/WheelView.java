// Stand-in for com.wx.wheelview.widget.WheelView (wx WheelView, jcenter-only, not served), written
// from the app's callers: a list of choices in which the tapped row becomes the current one (shown
// in the selected style) and is reported to the OnWheelItemSelectedListener.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {

    public enum Skin { Common, Holo, None }

    /** The look of the rows: text colours and sizes (sp), background and the Holo skin's border colour. */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private ArrayWheelAdapter<T> wheelAdapter;
    private List<T> data;
    private int current;
    private boolean loop;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        // In this stub the current row is the tapped one, unlike the real wheel, where it is the
        // row that settles in the middle after a scroll.
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.wheelAdapter = adapter;
        if (data != null) adapter.setData(data);
        setAdapter(adapter);
    }

    public void setWheelData(List<T> list) {
        this.data = list;
        if (wheelAdapter != null) wheelAdapter.setData(list);
        select(Math.min(current, Math.max(0, list.size() - 1)));
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.backgroundColor != -1) setBackgroundColor(style.backgroundColor);
        if (skin == Skin.Holo && style.holoBorderColor != -1) setDivider(new android.graphics.drawable.ColorDrawable(style.holoBorderColor));
    }

    /**
     * The flag is only stored here and rows never wrap around, whereas the real WheelView repeats
     * its data endlessly when looping is on.
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setSelection(int position) {
        select(position);
        super.setSelection(position);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return current;
    }

    public T getSelectionItem() {
        return data == null || data.isEmpty() ? null : data.get(current);
    }

    private void select(int position) {
        if (data == null || position < 0 || position >= data.size()) return;
        current = position;
        setItemChecked(position, true);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                TextView tv = (TextView) getChildAt(i);
                boolean sel = getFirstVisiblePosition() + i == position;
                int color = sel ? style.selectedTextColor : style.textColor;
                int size = sel ? style.selectedTextSize : style.textSize;
                tv.setTextColor(color != -1 ? color : (sel ? Color.BLACK : Color.GRAY));
                if (size > 0) tv.setTextSize(size);
            }
        }
        if (listener != null) listener.onItemSelected(position, data.get(position));
    }
}

/*
 * RecyclerView holder for a year item; the constructor leaves yearView null until something
 * assigns it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.YearView;

public final class YearViewHolder extends RecyclerView.ViewHolder {
    public YearView yearView;

    public YearViewHolder(View view) {
        super(view);
    }
}

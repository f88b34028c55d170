package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * count is a separate field. Nothing here keeps it equal to items.size().
 */
public final class ItemBucket {
    public int count;
    /** The year these holidays belong to. */
    public int year;
    public final List<Item> items = new ArrayList<>();

    /** One holiday: first day (and its weekday), name, first/last day in ms, length and the make-up work days. */
    public static final class Item {
        public String holiday;
        public String startDayWeek;
        public String name;
        public long startTime;
        public long endTime;
        public int dayCount;
        public String tip;
    }
}

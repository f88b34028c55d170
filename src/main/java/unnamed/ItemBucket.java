package unnamed;

import com.ralterix.android.tools.network.model.SwitchAfterHoliday;

import java.util.ArrayList;
import java.util.List;

/**
 * count is a separate field. Nothing here keeps it equal to items.size().
 */
public final class ItemBucket {
    public int count;
    /** The year these holidays belong to. */
    public int year;
    public final List<SwitchAfterHoliday> items = new ArrayList<>();
}

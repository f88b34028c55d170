package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * count is a separate field. Nothing here keeps it equal to items.size().
 */
public final class ItemBucket {
    public int count;
    public final List items = new ArrayList();
}

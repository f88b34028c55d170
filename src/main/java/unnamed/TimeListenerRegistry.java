package unnamed;

import java.util.ArrayList;

/**
 * Who is told when the minute ticks or the date changes (TimeChangeBroadcastReceiver).
 */
public final class TimeListenerRegistry {
    public static final ArrayList<Runnable> listeners = new ArrayList<>();
}

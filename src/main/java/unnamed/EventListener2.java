package unnamed;

import java.util.ArrayList;

public interface EventListener2
{
    void onResult(final ValueCallback2 p0, final Object p1);
    
    void onEvent(final SystemInfo p0, final int p1, final ArrayList p2, final SystemInfo p3);
}

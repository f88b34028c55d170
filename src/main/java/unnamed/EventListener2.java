/*
 * Two callback hooks: one takes a Lottie value callback and an object, the other key paths, an int
 * and a list.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import java.util.ArrayList;

public interface EventListener2
{
    void onResult(final LottieValueCallback p0, final Object p1);
    
    void onEvent(final KeyPath p0, final int p1, final ArrayList p2, final KeyPath p3);
}

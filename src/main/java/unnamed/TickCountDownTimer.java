/*
 * Counts down five seconds, passing the milliseconds left to tick about once a second, then calls
 * finishCallback.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.os.CountDownTimer;

public final class TickCountDownTimer extends CountDownTimer {
    public final Function0 finishCallback;
    public final Function1 tick;

    public TickCountDownTimer(Function0 zeroArgFunction, Function1 oneArgFunction) {
        // 5000 ms in total, with a tick every 1000 ms.
        super(5000, 1000);
        Intrinsics.checkNotNullParameter(oneArgFunction, "tick");
        this.tick = oneArgFunction;
        this.finishCallback = zeroArgFunction;
    }

    @Override
    public final void onFinish() {
        this.finishCallback.invoke();
    }

    @Override
    public final void onTick(long j) {
        this.tick.invoke(Long.valueOf(j));
    }
}

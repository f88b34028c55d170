package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.profileinstaller.DeviceProfileWriter;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.TTVideoEngineLegacy;
import com.ss.ttvideoengine.strategy.preload.PreloadSync;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One Runnable for several deferred calls: kind picks the branch, and target and argument must be
 * the types that branch casts to.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int code;
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * This constructor always sets kind 3.
     */
    public DispatchRunnable2(int i, Function0 zeroArgFunction, Function1 oneArgFunction) {
        this.kind = 3;
        this.code = i;
        this.target = zeroArgFunction;
        this.argument = oneArgFunction;
    }

    /**
     * The parameter order is target, code, argument, kind. The last constructor takes argument
     * before code, so the two are easy to swap.
     */
    public DispatchRunnable2(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DeviceProfileWriter.RANI2zTy((DeviceProfileWriter) this.target, this.code, this.argument);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.wYTmP4pU((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument, this.code);
                return;
            case 2:
                ListenerSet.RANI2zTy((CopyOnWriteArraySet) this.target, this.code, (ListenerSet.Event) this.argument);
                return;
            case 3:
                Function0 zeroArgFunction = (Function0) this.target;
                Function1 oneArgFunction = (Function1) this.argument;
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$onReward");
                Intrinsics.checkNotNullParameter(oneArgFunction, "$onInvalid");
                int i = this.code;
                // Code 200 runs the reward callback. Any other code goes to onInvalid with that
                // code.
                if (i == 200) {
                    zeroArgFunction.invoke();
                    return;
                } else {
                    oneArgFunction.invoke(Integer.valueOf(i));
                    return;
                }
            case 4:
                TTVideoEngineImpl.QIyHVVD9N((TTVideoEngineImpl) this.target, (View) this.argument, this.code);
                return;
            case 5:
                TTVideoEngineLegacy.QIyHVVD9N((TTVideoEngineLegacy) this.target, (View) this.argument, this.code);
                return;
            // Handles kind 6 and any other value not listed, and the argument must be a String.
            default:
                PreloadSync.RANI2zTy((PreloadSync) this.target, this.code, (String) this.argument);
                return;
        }
    }

    public DispatchRunnable2(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.code = i;
    }
}

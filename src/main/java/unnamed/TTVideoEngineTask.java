/*
 * Runnable that calls one of three static TTVideoEngineImpl methods on the stored engine, so that
 * call can be handed to anything that runs a Runnable.
 */
package unnamed;

import com.ss.ttvideoengine.TTVideoEngineImpl;

public final class TTVideoEngineTask implements Runnable {
    public final int action;
    public final TTVideoEngineImpl engine;

    public TTVideoEngineTask(TTVideoEngineImpl engine, int action) {
        this.action = action;
        this.engine = engine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        TTVideoEngineImpl engine = this.engine;
        // Action 0 calls RANI2zTy and 1 calls DbXmLKN. Any other value, including a negative one,
        // calls I5.
        switch (action) {
            case 0:
                TTVideoEngineImpl.RANI2zTy(engine);
                return;
            case 1:
                TTVideoEngineImpl.DbXmLKN(engine);
                return;
            default:
                TTVideoEngineImpl.I5(engine);
                return;
        }
    }
}

/*
 * Runnable that calls one of three static methods on the given video engine, chosen by the integer
 * code fixed at construction.
 */
package unnamed;

import com.ss.ttvideoengine.TTVideoEngineLegacy;

public final class EngineAction implements Runnable {
    public final int action;
    public final TTVideoEngineLegacy engine;

    public EngineAction(TTVideoEngineLegacy tTVideoEngineLegacy, int action) {
        this.action = action;
        this.engine = tTVideoEngineLegacy;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentAction = this.action;
        TTVideoEngineLegacy tTVideoEngineLegacy = this.engine;
        // Code 0 and code 1 each select one method. Every other value, including negatives, runs
        // the default branch.
        switch (currentAction) {
            case 0:
                TTVideoEngineLegacy.PaLFc(tTVideoEngineLegacy);
                return;
            case 1:
                TTVideoEngineLegacy.X3utnJzBtc(tTVideoEngineLegacy);
                return;
            default:
                TTVideoEngineLegacy.I5(tTVideoEngineLegacy);
                return;
        }
    }
}

/*
 * Runnable that applies one of two static StrategyManager routines to a stored manager: kind 0
 * calls RANI2zTy and any other kind calls Px14inA.
 */
package unnamed;

import com.ss.ttvideoengine.strategy.StrategyManager;

public final class StrategyTask2 implements Runnable {
    public final int kind;
    public final StrategyManager manager;

    public StrategyTask2(StrategyManager manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int i = this.kind;
        StrategyManager manager = this.manager;
        switch (i) {
            case 0:
                StrategyManager.RANI2zTy(manager);
                break;
            default:
                StrategyManager.Px14inA(manager);
                break;
        }
    }
}

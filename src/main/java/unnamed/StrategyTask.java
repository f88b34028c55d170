/*
 * Runnable that carries a StrategyManager and a list and, when run, passes them to one of two
 * static StrategyManager methods chosen by type: 0 selects PaLFc, and every other value selects
 * X3utnJzBtc.
 */
package unnamed;

import com.ss.ttvideoengine.strategy.StrategyManager;

import java.util.List;

public final class StrategyTask implements Runnable {
    public final int type;
    public final StrategyManager manager;
    public final List list;

    public StrategyTask(StrategyManager strategyManager, List list, int i) {
        this.type = i;
        this.manager = strategyManager;
        this.list = list;
    }

    @Override
    public final void run() {
        int i = this.type;
        List list = this.list;
        StrategyManager strategyManager = this.manager;
        switch (i) {
            case 0:
                StrategyManager.PaLFc(strategyManager, list);
                return;
            default:
                StrategyManager.X3utnJzBtc(strategyManager, list);
                return;
        }
    }
}

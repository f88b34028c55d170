/*
 * Runnable that performs one of two actions on an ActionTarget, chosen by the opcode given at
 * construction.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final int opcode;
    public final ActionTarget target;

    public DeferredActionRunnable(ActionTarget target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        ActionTarget target = this.target;
        switch (opcode) {
            case 0:
                // Opcode 0 sends a win notification with the CPM cast to int.
                target.biddingAd.sendWinNotification((int) target.getCpm());
                break;
            default:
                // Every opcode other than 0 runs the target's deferred action.
                target.runDeferredAction();
                break;
        }
    }
}

/*
 * Defers a call on an ActionTarget: when run, kind 0 invokes its primary action and any other kind
 * its secondary action, so one class serves both callbacks.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ActionTarget owner;

    public ActionRunnable(ActionTarget owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ActionTarget owner = this.owner;
        switch (kind) {
            case 0:
                owner.performPrimaryAction();
                return;
            default:
                owner.performSecondaryAction();
        }
    }
}

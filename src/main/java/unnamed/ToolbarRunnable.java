package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Deferred Toolbar action. kind 0 collapses the expanded action view, and any other value
 * invalidates the menu so it gets rebuilt.
 */
public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar2, int i) {
        this.kind = i;
        this.toolbar = toolbar2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Toolbar toolbar2 = this.toolbar;
        switch (i) {
            case 0:
                toolbar2.collapseActionView();
                return;
            default:
                toolbar2.invalidateMenu();
                return;
        }
    }
}

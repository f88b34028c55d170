/*
 * Forwards a click to the comment loading layout. The action code fixed at construction chooses
 * which of two layout notifications fires.
 */
package unnamed;

import android.view.View;

import com.bytedance.awemeopen.apps.framework.comment.view.widget.CommentLoadingLayout;

public final class LoadingLayoutClickListener implements View.OnClickListener {
    public final CommentLoadingLayout layout;
    public final int action;

    public LoadingLayoutClickListener(CommentLoadingLayout commentLoadingLayout, int action) {
        this.action = action;
        this.layout = commentLoadingLayout;
    }

    public final void onClick(View view) {
        // Action 0 fires the primary notification; any other value, negatives included, fires the
        // secondary one.
        switch (this.action) {
            case 0:
                this.layout.notifyPrimaryAction();
                return;
            default:
                this.layout.notifySecondaryAction();
                return;
        }
    }
}

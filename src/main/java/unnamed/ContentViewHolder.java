/*
 * View holder that passes itemView straight to BaseViewHolder2 and is marked Bindable.
 */
package unnamed;

import android.view.View;

public final class ContentViewHolder extends BaseViewHolder2 implements Bindable {

    public ContentViewHolder(View itemView) {
        super(itemView);
    }

}

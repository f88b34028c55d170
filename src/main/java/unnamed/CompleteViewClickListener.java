/*
 * Click handler for a CompleteView, where the stored type chooses the action.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import xyz.doikki.videocontroller.component.CompleteView;

public final class CompleteViewClickListener implements View.OnClickListener {

    public final CompleteView source;
    public final int type;

    public CompleteViewClickListener(CompleteView source, int type) {
        this.type = type;
        this.source = source;
    }
    @Override
    public final void onClick(View view) {
        // Type 0 calls tDy(true) on source.wYTmP4pU. Any other type acts only when RANI2zTy()
        // returns true and an Activity that is not finishing is found. It then sets orientation 1,
        // which is the platform's portrait constant, and calls I5().
        switch(type){
            case 0:
                source.wYTmP4pU.tDy(true);
                break;
            default:
                if (source.wYTmP4pU.wYTmP4pU.RANI2zTy()) {
                    Activity activity = CoroutineUtils.getActivity(source.getContext());
                    if (activity != null && !activity.isFinishing()) {
                        activity.setRequestedOrientation(1);
                        source.wYTmP4pU.I5();
                    }
                }
                break;
        }

    }
}

/*
 * Routes clicks in the network tools fragment to test screens. The action code given at
 * construction picks a ping screen, a phone check or one of four speed tests. Each case fetches
 * the fragment's context at click time through requireContext, so the fragment must still be
 * attached when the click arrives, or that call throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralterix.android.tools.netlib.CheckEnum;
import com.ralterix.android.tools.netlib.ClassFragment;
import com.ralterix.android.tools.netlib.PingRoundnessLibActivity;
import com.ralterix.android.tools.netlib.TestSpeedEnum;

public final class NetToolClickListener implements View.OnClickListener {
    public final int action;
    public final ClassFragment fragment;

    public NetToolClickListener(ClassFragment classFragment, int action) {
        this.action = action;
        this.fragment = classFragment;
    }

    @Override
    public final void onClick(View view) {
        ClassFragment classFragment = this.fragment;

        // Codes 2 to 4 start speed tests with the same trailing argument 104, and every code
        // outside 0 to 4 falls to the CLASS speed test.
        switch (action) {
            case 0: {
                // Ping goes through the navigator instance held statically by the ping activity,
                // while the other cases call static navigator methods.
                ActivityNavigator navigator = PingRoundnessLibActivity.navigator;
                Context context = classFragment.requireContext();
                navigator.startPing(context, null, 1, false);
                break;
            }
            case 1: {
                Context context = classFragment.requireContext();
                ActivityNavigator.startTest(context, CheckEnum.PHONE, null, false);
                break;
            }
            case 2: {
                Context context = classFragment.requireContext();
                ActivityNavigator.startTestSpeed(context, TestSpeedEnum.TICKET, null, 104);
                break;
            }
            case 3: {
                Context context = classFragment.requireContext();
                ActivityNavigator.startTestSpeed(context, TestSpeedEnum.SEARCH, null, 104);
                break;
            }
            case 4: {
                Context context = classFragment.requireContext();
                ActivityNavigator.startTestSpeed(context, TestSpeedEnum.SECOND_NEWS, null, 104);
                break;
            }
            default: {
                Context context = classFragment.requireContext();
                ActivityNavigator.startTestSpeed(context, TestSpeedEnum.CLASS, null, 104);
            }
        }
    }
}

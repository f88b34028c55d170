/*
 * Runnable that packs an integer kind with a target and one argument, so that whoever runs it
 * later performs one chosen action on that pair. run() casts both objects to the types the
 * selected case needs, so a kind paired with the wrong objects fails with ClassCastException only
 * when it runs. Kind 13 shows a toast, kind 15 ticks a countdown on a fragment, kind 16 sets a Y
 * position on a calendar, and the other kinds forward the pair to static methods of the named
 * classes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.hihonor.ads.identifier.b;
import com.ralterix.android.tools.netlib.RemoveObstaclesActivity;
import com.alrafen.news.R;
import com.alrafen.news.ui.tab.guagua.GuaGuaFragment;
import com.necer.calendar.NCalendar;
import com.ss.ttvideoengine.TTVideoEngineImpl;
import com.ss.ttvideoengine.TTVideoEngineLegacy;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public final class DispatchTask2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    /**
     * The constructor takes the kind first, then the target that each case treats as the receiver,
     * then the payload.
     */
    public DispatchTask2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        // Any kind outside 0 to 19, negative values included, falls to default and is treated as a
        // TTVideoEngineLegacy with a Looper.
        switch (i) {
            case 0:
                ViewTransition.RANI2zTy((ViewTransition) obj2, (View[]) obj);
                return;
            case 1:
                ResourcesCompat.FontCallback.RANI2zTy((ResourcesCompat.FontCallback) obj2, (Typeface) obj);
                return;
            case 2:
                FragmentStrictMode.tDy((FragmentStrictMode.Policy) obj2, (Violation) obj);
                return;
            case 3:
                FragmentStrictMode.RANI2zTy((String) obj2, (Violation) obj);
                return;
            case 4:
                DispatchQueue.RANI2zTy((DispatchQueue) obj2, (Runnable) obj);
                return;
            case 5:
                ProfileInstallerInitializer.RANI2zTy((ProfileInstallerInitializer) obj2, (Context) obj);
                return;
            case 6:
                AudioRendererEventListener.EventDispatcher.I5((AudioRendererEventListener.EventDispatcher) obj2, (String) obj);
                return;
            case 7:
                NetworkTypeObserver.RANI2zTy((NetworkTypeObserver) obj2, (NetworkTypeObserver.Listener) obj);
                return;
            case 8:
                VideoRendererEventListener.EventDispatcher.PaLFc((VideoRendererEventListener.EventDispatcher) obj2, (VideoSize) obj);
                return;
            case 9:
                VideoRendererEventListener.EventDispatcher.OClwxoWS((VideoRendererEventListener.EventDispatcher) obj2, (String) obj);
                return;
            case 10:
                VideoRendererEventListener.EventDispatcher.tDy((VideoRendererEventListener.EventDispatcher) obj2, (Exception) obj);
                return;
            case 11:
                SphericalGLSurfaceView.tDy((SphericalGLSurfaceView) obj2, (SurfaceTexture) obj);
                return;
            case 12:
                b.RANI2zTy((b) obj2, (IBinder) obj);
                return;
            case 13:
                Activity activity = (Activity) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(str, "$msg");
                // The literal 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, str, 0).show();
                return;
            case 14:
                RemoveObstaclesActivity.requestSpeedData((RemoveObstaclesActivity) obj2, (ArrayList) obj);
                return;
            case 15:
                GuaGuaFragment guaGuaFragment = (GuaGuaFragment) obj2;
                CountdownTask countdownTask = (CountdownTask) obj;
                Intrinsics.checkNotNullParameter(guaGuaFragment, "this$0");
                Intrinsics.checkNotNullParameter(countdownTask, "this$1");
                // The countdown is read as seconds and split into hours, minutes and seconds. For
                // 3725, minutes are 3725/60%60 = 2, seconds 3725%60 = 5 and hours 3725/60/60%24 =
                // 1, giving "01:02:05".
                long j = guaGuaFragment.countdown;
                if (j > 0) {
                    long j2 = 60;
                    String valueOf = String.valueOf((j / j2) % j2);
                    String valueOf2 = String.valueOf(guaGuaFragment.countdown % j2);
                    // Hours wrap at 24, so 90000 seconds (25 hours) shows "01:00:00".
                    String valueOf3 = String.valueOf((guaGuaFragment.countdown / j2) / j2 % 24);
                    // Each field is zero-padded to two characters so the display keeps the
                    // HH:MM:SS width.
                    if (valueOf3.length() == 1) {
                        valueOf3 = "0".concat(valueOf3);
                    }
                    if (valueOf.length() == 1) {
                        valueOf = "0".concat(valueOf);
                    }
                    if (valueOf2.length() == 1) {
                        valueOf2 = "0".concat(valueOf2);
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(valueOf3);
                    sb.append(':');
                    sb.append(valueOf);
                    sb.append(':');
                    sb.append(valueOf2);
                    String sb2 = sb.toString();
                    View view = guaGuaFragment.headerView;
                    // headerView is a Kotlin lateinit property. If it is unset the exception below
                    // is thrown, so the text is not updated and the decrement after this block is
                    // not reached.
                    if (view != null) {
                        View findViewById = view.findViewById(R.id.tv_countdown);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        ((TextView) findViewById).setText(sb2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("headerView");
                        throw null;
                    }
                } else {
                    // Once the count is zero or below, this timer task and the fragment's timer
                    // are cancelled, then the view model is called.
                    countdownTask.cancel();
                    guaGuaFragment.timer.cancel();
                    guaGuaFragment.getMViewModel().RANI2zTy();
                }
                // The decrement also runs after the stop branch, so a count of 0 ends at -1.
                guaGuaFragment.countdown--;
                return;
            case 16:
                NCalendar nCalendar = (NCalendar) obj2;
                LocalDate localDate = (LocalDate) obj;
                // Sets the Y position of the calendar's DbXmLKN member to the value OClwxoWS
                // returns for the given date.
                nCalendar.DbXmLKN.setY(nCalendar.OClwxoWS(localDate));
                return;
            case 17:
                TTVideoEngineImpl.X3utnJzBtc((TTVideoEngineImpl) obj2, (Looper) obj);
                return;
            case 18:
                TTVideoEngineImpl.PaLFc((TTVideoEngineImpl) obj2, (Surface) obj);
                return;
            case 19:
                TTVideoEngineLegacy.wYTmP4pU((TTVideoEngineLegacy) obj2, (Surface) obj);
                return;
            default:
                TTVideoEngineLegacy.DbXmLKN((TTVideoEngineLegacy) obj2, (Looper) obj);
                return;
        }
    }
}

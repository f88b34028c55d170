/*
 * Logs in through SplashViewModel against the local server and waits for the saved token. It then
 * hosts CertificationDialog in a bare AppCompatActivity with fixed method, amount and method-id
 * providers. Submitting the empty form must give the phone-number toast. After the fields are
 * filled and iv_selector is tapped, a second submit must show the server's 金币不足 in the error view.
 */
package com.alrafen.news.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alrafen.news.R;
import com.alrafen.news.ui.splash.SplashViewModel;
import com.alrafen.news.util.MmkvUtil;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Withdraw job (#7): the real-name dialog refuses an empty form, then sends the form to withdraw/submit and shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class CertificationDialogTest {
    /**
     * Polls done, idling the main looper each round so posted callbacks run. After 60 s it returns
     * silently and leaves the next assertion to fail.
     */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The 20 ms sleep lets other threads deliver. An interrupt is rethrown unchecked, so
            // the test stops instead of looping on.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    @Test
    public void certifyAndSubmit() {
        LocalServer.start();
        new SplashViewModel().login(() -> Unit.INSTANCE, () -> Unit.INSTANCE);
        // An empty token means the login answer has not been saved yet.
        waitFor(() -> !((String) MmkvUtil.get("", "token")).isEmpty());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CertificationDialog dialog = new CertificationDialog(host, R.layout.dialog_certification_layout);
        dialog.setWithdrawMethodProvider(() -> "w0.3");
        dialog.setMoneyProvider(() -> "0.3");
        dialog.setSelectedMethodIdProvider(() -> 1);
        dialog.show(host.getSupportFragmentManager(), "certification");
        // Idling runs the pending fragment transaction, so getView returns the form on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle();
        View form = dialog.getView();
        form.findViewById(R.id.but_submit_certification).performClick();
        assertEquals("请正确输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_certification_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edit_certification_mobile)).setText("13800138000");
        ((EditText) form.findViewById(R.id.edit_certification_card)).setText("110101199003074514");
        form.findViewById(R.id.iv_selector).performClick();
        // Advances the main looper's clock by three seconds, so delayed posts queued by the tap
        // run before the second submit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        form.findViewById(R.id.but_submit_certification).performClick();
        TextView error = form.findViewById(R.id.tv_certification_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("金币不足", error.getText().toString());
    }
}

/*
 * Opens the Douyin auth sheet for a collect login on a bare activity and checks that the 授权 button
 * gives no answer until the agreement box is ticked, then answers true.
 */
package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.awemesdk.ee.ShowAuthFragment;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed's Douyin auth sheet: 授权 answers the login only once the agreement is ticked. */
@RunWith(RobolectricTestRunner.class)
public class AuthSheetTest {
    @Test
    public void authSheetAnswersTheLogin() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element holder the callback writes into; null means no answer has come yet.
        Boolean[] answer = {null};
        ShowAuthFragment.INSTANCE.invoke(activity, AOBaseLoginType.AOLoginType_COLLECT, r -> answer[0] = r);
        Start.settle();
        // The sheet is looked up by its fragment tag after the main looper has settled.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("AosFeedBottomAuthFragment").getView();
        sheet.findViewById(R.id.auth_btn).performClick();
        // With the box unticked, the tap gives no answer.
        assertNull(answer[0]);
        ((CheckBox) sheet.findViewById(R.id.auth_bottom_round_checkbox)).setChecked(true);
        sheet.findViewById(R.id.auth_btn).performClick();
        assertEquals(Boolean.TRUE, answer[0]);
    }
}

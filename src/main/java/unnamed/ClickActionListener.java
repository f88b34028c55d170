/*
 * Routes a view click to one of many screen-specific actions chosen by an integer code fixed at
 * construction, casting the stored target to the type that code expects. Most codes close or go
 * back from a tool or wallet screen, code 4 computes and shows a BMI from two input fields, and
 * code 20 opens the withdraw screen. Nothing runs after the switch, so return and break behave
 * alike.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.awemeopen.c8;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.tools.bmi.BMILibActivity;
import com.ralterix.android.tools.bmi.R;
import com.ralterix.android.tools.calculation.AreaConversionActivity;
import com.ralterix.android.tools.calculation.VolumeConversionActivity;
import com.ralterix.android.tools.conversion.UnitConvertActivity;
import com.ralterix.android.tools.conversion.WeightConversionActivity;
import com.ralterix.android.tools.currency.CurrencyLibActivity;
import com.ralterix.android.tools.device.DeviceDetailsActivity;
import com.ralterix.android.tools.loan.LoanCountLibActivity;
import com.ralterix.android.tools.loan.LoanRateLibActivity;
import com.ralterix.android.tools.loan.LoanResultLibActivity;
import com.ralterix.android.tools.webutil.WebUtilLibActivity;
import com.ralterix.android.tools.widget.today.TodayEatWhatActivity;
import com.ralterix.android.tools.widget.today.TodayGasPriceLibActivity;
import com.ralterix.android.tools.widget.traffic.RestrictionRulesLibActivity;
import com.alrafen.callshow.view.video.TikTokView;
import com.alrafen.news.ui.tab.HotShakeFragment;
import com.alrafen.news.ui.tab.guagua.GuaGuaFragment;
import com.alrafen.news.ui.tab.wallet.ui.MedalActivity;
import com.alrafen.news.ui.tab.wallet.ui.NewsActivity;
import com.alrafen.news.ui.tab.wallet.ui.NovelActivity;
import com.alrafen.news.ui.tab.wallet.ui.RewardCenterActivity;
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/* Usage: click event mapping */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any code outside 0 to 24 falls to the default branch.
     */
    public final int action;
    /**
     * Cast to a different type per branch; a target that does not match its code's type throws
     * ClassCastException on click.
     */
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((c8.d) null).RANI2zTy((c8.d) target, view);
                return;
            case 1:
                //calendar picker
                MaterialDatePicker.PaLFc(((MaterialDatePicker) target), view);
                break;
            case 2:
                // Delegates to a static handler on the activity class, passing the activity
                // itself.
                LocalRewardActivity.onViewClicked(((LocalRewardActivity) target));
                return;
            // Invokes the target function with false as its single argument.
            case 3:
                ((SingleArgFunction) target).invoke(Boolean.FALSE);
                break;
            case 4: {
                //BMI
                BMILibActivity activity = (BMILibActivity) target;
                // Both fields are read as text, and empty input is checked before any parsing.
                String heightText = ((EditText) activity.findViewById(R.id.must_height_et)).getEditableText().toString();
                String weightText = ((EditText) activity.findViewById(R.id.must_weight_et)).getEditableText().toString();
                if (TextUtils.isEmpty(heightText)) {
                    // A missing height is reported first, so with both fields empty only that
                    // toast appears; 0 is the short toast duration.
                    Toast.makeText(activity, "\u8bf7\u8f93\u5165\u8eab\u9ad8\uff01", 0).show();
                } else if (TextUtils.isEmpty(weightText)) {
                    Toast.makeText(activity, "\u8bf7\u8f93\u5165\u4f53\u91cd\uff01", 0).show();
                } else {
                    // Height is entered in centimetres
                    float heightMeters = Integer.parseInt(heightText) / 100.0F;
                    // Height must be whole digits because Integer.parseInt rejects a decimal
                    // point, while weight may have one; text that fails to parse throws
                    // NumberFormatException, which is not caught here.
                    float weight = Float.parseFloat(weightText);
                    // For 175 and 70: 1.75 m, 70 / 3.0625 = 22.857..., shown as 22.9. A height of
                    // 0 divides by zero and yields Infinity in float arithmetic instead of
                    // throwing.
                    float bmi = weight / (heightMeters * heightMeters);
                    DebugLogger.log("height------>" + heightMeters);
                    DebugLogger.log("weight------>" + weight);
                    DebugLogger.log("ok------>" + bmi);
                    // One optional decimal place with half-up rounding; a whole result such as
                    // 25.0 is shown as 25.
                    DecimalFormat format = new DecimalFormat("#.#");
                    format.setRoundingMode(RoundingMode.HALF_UP);
                    ((TextView) activity.findViewById(R.id.must_bmi_data_tv)).setText(format.format(Float.valueOf(bmi)));
                    ((LinearLayout) activity.findViewById(R.id.ll_bmi_result)).setVisibility(0);
                    // After the result row is made visible, the keyboard is dismissed from both
                    // inputs.
                    View heightView = activity.findViewById(R.id.must_height_et);
                    activity.dismissInput((EditText) heightView);
                    View weightView = activity.findViewById(R.id.must_weight_et);
                    activity.dismissInput((EditText) weightView);
                }
                break;
            }
            // Cases 5 to 24, apart from 9, 11, 12, 15, 18 and 20, just close their screen.
            case 5:
                //Tools
                ((AreaConversionActivity) target).finish();
                break;
            case 6:
                ((VolumeConversionActivity) target).finish();
                break;
            case 7:
                ((UnitConvertActivity) target).finish();
                break;
            case 8:
                ((WeightConversionActivity) target).finish();
                break;
            // Codes 9, 11 and 12 call onBackPressed rather than finish, leaving the outcome to
            // each activity's back handling.
            case 9:
                ((CurrencyLibActivity) target).onBackPressed();
                break;
            case 10:
                ((DeviceDetailsActivity) target).finish();
                break;
            case 11:
                ((LoanCountLibActivity) target).onBackPressed();
                break;
            case 12:
                ((LoanRateLibActivity) target).onBackPressed();
                break;
            case 13:
                ((LoanResultLibActivity) target).finish();
                break;
            case 14:
                ((WebUtilLibActivity) target).finish();
                break;
            // Runs the activity's own action instead of closing it.
            case 15:
                ((TodayEatWhatActivity) target).onActionClick();
                break;
            case 16:
                ((TodayGasPriceLibActivity) target).finish();
                break;
            case 17:
                ((RestrictionRulesLibActivity) target).finish();
                break;
            case 18:
                // Passes both the view and the clicked view to a static handler on the view class.
                TikTokView.handleClick((TikTokView) target, view);
                return;
            // Closes the activity hosting the fragment; requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            case 19:
                ((HotShakeFragment) target).requireActivity().finish();
                break;
            case 20: {
                GuaGuaFragment fragment = (GuaGuaFragment) target;
                // The intent is built from the fragment's context, so this also needs the fragment
                // to be attached.
                fragment.startActivity(new Intent(fragment.requireContext(), WithdrawActivity.class));
                break;
            }
            case 21:
                ((MedalActivity) target).finish();
                break;
            case 22:
                ((NewsActivity) target).finish();
                break;
            case 23:
                ((NovelActivity) target).finish();
                break;
            case 24:
                ((RewardCenterActivity) target).finish();
                break;
            // Any unlisted action code lands here and needs a Function0 target.
            default:
                ((Function0) target).invoke();
        }
    }
}

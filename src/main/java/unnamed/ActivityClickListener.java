/*
 * Routes one click to one of two screens by the type given at construction. Type 0 flips the
 * agreement icon's selected state on a ChooseLoginActivity, and every other type closes a
 * LuckActivity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.alrafen.news.ad.base.AdBaseActivity;
import com.alrafen.news.ad.base.BaseActivity;
import com.alrafen.news.databinding.ActivityChooseLoginBinding;
import com.alrafen.news.ui.other.activity.ChooseLoginActivity;
import com.alrafen.news.ui.other.activity.LuckActivity;

public final class ActivityClickListener implements View.OnClickListener
{
	public final BaseActivity activity;
	public final int type;

	public ActivityClickListener(BaseActivity activity, int type)
	{
		this.type = type;
		this.activity = activity;
	}

	@Override
	public final void onClick(View e)
	{

		// The activity must match the type. Type 0 needs a ChooseLoginActivity and any other type
		// a LuckActivity, or the cast throws ClassCastException.
		switch (this.type)
		{
			case 0:
			{
				final BaseActivity chooseLoginActivity = (ChooseLoginActivity) this.activity;
				Intrinsics.checkNotNullParameter(chooseLoginActivity, "this$0");

				((ActivityChooseLoginBinding) chooseLoginActivity.getDataBinding()).ivAgreement.setSelected(!((ActivityChooseLoginBinding) chooseLoginActivity.getDataBinding()).ivAgreement.isSelected());
			}
				break;
			default:
			{
				final AdBaseActivity luckActivity = (LuckActivity) this.activity;
				Intrinsics.checkNotNullParameter(luckActivity, "this$0");
				luckActivity.finish();
			}
				break;
		}
	}
}

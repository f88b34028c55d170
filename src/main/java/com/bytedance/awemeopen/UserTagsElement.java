/*
 * Builds a horizontal row of small text tags on a user profile from the view model's user
 * LiveData. Each emission clears the row and rebuilds it in a fixed order: an age and gender tag,
 * then a location tag, then a signature tag, each added only when its data allows. The scroll view
 * is shown only if at least one tag was added. onBind starts observing with the profile's
 * lifecycle owner, and onUnBind removes the same observer.
 */
package com.bytedance.awemeopen;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;

import java.text.ParseException;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;
import kotlin.Unit;

public final class UserTagsElement extends BasePresenter3<kotlin.Unit> {
    public final UserProfilePGParameters pgParameters;
    public final HorizontalScrollView tagScroll;
    public final LinearLayout tagContainer;
    public User userInfo;
    public final int horizontalPadding;
    public final int verticalPadding;
    /**
     * Stores the user before anything else; a null user clears and hides the row, then the null
     * check below returns.
     */
    public final Observer<User> userObserver = new Observer<User>() {
        @Override
        public void onChanged(final User user) {
            UserTagsElement.this.userInfo = user;
            if (user == null) {
                tagContainer.removeAllViews();
                ViewUtils2.hide(tagScroll);
            }
            final User userInfo = UserTagsElement.this.userInfo;
            if (userInfo == null) {
                return;
            }
            // Clearing first keeps tags from a previous emission from staying when the LiveData
            // emits again.
            tagContainer.removeAllViews();
            addAgeGenderTag(userInfo);
            addNameTag(userInfo);
            addSignatureTag(userInfo);
            if (tagContainer.getChildCount() > 0) {
                ViewUtils2.show(tagScroll);
            } else {
                ViewUtils2.hide(tagScroll);
            }
        }
    };

    public UserTagsElement(@NonNull UserProfilePGParameters pgParameters) {
        super(pgParameters.getFragmentView());
        Intrinsics.checkNotNullParameter(pgParameters, "pgParameters");
        this.pgParameters = pgParameters;
        this.tagScroll = (HorizontalScrollView) findViewById(R.id.user_tags_sl);
        this.tagContainer = (LinearLayout) findViewById(R.id.user_tags_ll);
        // Converts 5dp and 3dp with the system display metrics and rounds them; at density 2.0
        // these give 10px and 6px.
        this.horizontalPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, Resources.getSystem().getDisplayMetrics()));
        this.verticalPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, Resources.getSystem().getDisplayMetrics()));
    }

    @SuppressLint("SetTextI18n")
    public final void addAgeGenderTag(User user) {
        String birthDayStr = "";
        final String birthDay = user.getBirthday();
        int gender = 0;
        // Age is computed only for a non-empty birthday whose hide level is 0; in every other case
        // birthDayStr stays empty.
        if (birthDay != null && birthDay.length() > 0 && user.getBirthdayHideLevel() == 0) {
            int age = 0;

            try {
                final Calendar todayCal = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; today's values are
                // read before setTime overwrites the same calendar with the birthday.
                final int todayYear = todayCal.get(1);
                final int todayMonth = todayCal.get(2);
                final int todayDay = todayCal.get(5);
                todayCal.setTime(TimeTextFormatter.fullDateFormat.parse(birthDay));
                final int year = todayCal.get(1);
                final int month = todayCal.get(2);
                final int day = todayCal.get(5);
                int years = todayYear - year;
                // Subtracts a year when this year's birthday has not come yet. Example: a year
                // difference of 24, with today's month index 2 and the birth month index 4, gives
                // 23.
                if (todayMonth < month || todayMonth == month && todayDay < day) {
                    --years;
                }

                // A birthday in the future gives a negative count, which leaves age at 0.
                if (years >= 0) {
                    age = years;
                }
            } catch (final ParseException e) {
                // On a parse failure age stays 0, so the tag still shows "0".
                e.printStackTrace();
            }
            birthDayStr = String.valueOf(age);
        }

        int drawableResourceId = 0;

        // Gender counts only when showGenderStrategy is 0. Values other than 1 and 2 still set
        // gender, so the tag is still made, but with no icon.
        if (user.getShowGenderStrategy() == 0) {
            gender = user.getGender();
            switch (gender) {
                case 1:
                    drawableResourceId = R.drawable.aos_im_sgame_chat_room_dialog_man;
                    break;
                case 2:
                    drawableResourceId = R.drawable.aos_im_sgame_chat_room_dialog_woman;
                    break;
                default:
                    break;
            }
        }

        // Every tag uses a 6dp end margin; these params are built even when no tag is added.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Resources systemResource = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResource, "Resources.getSystem()");
        params.setMarginEnd(MathKt.roundToInt(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6,
            systemResource.getDisplayMetrics()
        )));

        if (birthDayStr.length() > 0 && gender > 0) {
            final ViewGroup container = this.tagContainer;
            final DmtTextView view = new DmtTextView(this.getContext());
            view.setBackgroundResource(R.drawable.aos_bg_profile_tag_item);
            view.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
            view.setCompoundDrawablesWithIntrinsicBounds(drawableResourceId, 0, 0, 0);
            Resources systemResource1 = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(systemResource1, "Resources.getSystem()");
            view.setCompoundDrawablePadding(MathKt.roundToInt(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4,
                systemResource1.getDisplayMetrics()
            )));
            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            view.setTextColor(context.getResources().getColor(R.color.aos_text_primary));
            view.setTextSize(11.0F);
            view.setText(birthDayStr);
            container.addView(view, params);
        } else {
            if (birthDayStr.length() > 0) {
                final ViewGroup container = this.tagContainer;
                final DmtTextView view = new DmtTextView(this.getContext());
                view.setBackgroundResource(R.drawable.aos_bg_profile_tag_item);
                view.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
                final Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                view.setTextColor(context.getResources().getColor(R.color.aos_text_primary));
                view.setTextSize(11.0F);
                view.setText(birthDayStr.concat("\u5c81"));
                container.addView(view, params);
            } else {
                if (gender > 0) {
                    final ViewGroup container = this.tagContainer;
                    final DmtTextView view = new DmtTextView(this.getContext());
                    view.setBackgroundResource(R.drawable.aos_bg_profile_tag_item);
                    view.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);
                    view.setCompoundDrawablesWithIntrinsicBounds(drawableResourceId, 0, 0, 0);
                    Resources systemResource1 = Resources.getSystem();
                    Intrinsics.checkNotNullExpressionValue(systemResource1, "Resources.getSystem()");
                    view.setCompoundDrawablePadding(MathKt.roundToInt(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4,
                        systemResource1.getDisplayMetrics()
                    )));
                    final Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    view.setTextColor(context.getResources().getColor(R.color.aos_text_primary));
                    view.setTextSize(11.0F);
                    // The first label is used only for gender 1, and the second for any other
                    // positive value.
                    String str = gender == 1 ? "\u7537" : "\u5973";
                    view.setText(str);
                    container.addView(view, params);
                }
            }
        }
    }

    /**
     * Adds at most one location tag, and none when the user hides location. Province comes first:
     * it is joined with location when the two differ, or with district when they are equal.
     * Without a province, location is joined with district; without either, country is used.
     */
    public final void addNameTag(User user) {
        if (!user.getHideLocation()) {
            final String country = user.getCountry();
            // Returns early when country, province, location and district are all null or empty.
            if (country == null || country.length() == 0) {
                final String province = user.getProvince();
                if (province == null || province.length() == 0) {
                    final String location = user.getLocation();
                    if (location == null || location.length() == 0) {
                        final String district = user.getDistrict();
                        if (district == null || district.length() == 0) {
                            return;
                        }
                    }
                }
            }

            String locationText;
            String province = user.getProvince();
            if (province != null && province.length() != 0) {
                locationText = user.getProvince();
                String location = user.getLocation();
                if (location != null && location.length() != 0) {
                    // Case-sensitive match. With province P, location P and district D the text is
                    // P, separator, D; with location L it is P, separator, L and the district is
                    // ignored. With no location, the province stands alone.
                    if (!StringsKt.equals(user.getLocation(), user.getProvince(), false)) {
                        locationText = new StringBuilder(locationText).append("\u00b7").append(user.getLocation()).toString();
                    } else {
                        // The province variable is reused here to hold the district.
                        province = user.getDistrict();
                        if (province != null && province.length() != 0) {
                            locationText = new StringBuilder(locationText).append("\u00b7").append(user.getDistrict()).toString();
                        }
                    }
                }
            } else {
                String location = user.getLocation();
                if (location != null && location.length() != 0) {
                    locationText = user.getLocation();
                    final String district = user.getDistrict();
                    if (district != null && district.length() != 0) {
                        locationText = new StringBuilder(locationText).append("\u00b7").append(user.getDistrict()).toString();
                    }
                } else {
                    final String countryName = user.getCountry();
                    if (countryName != null && countryName.length() != 0) {
                        locationText = user.getCountry();
                    } else {
                        // Reached when only the district is set, so such a user gets no location
                        // tag.
                        locationText = null;
                    }
                }
            }

            if (locationText != null && locationText.length() != 0) {
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Resources systemResource = Resources.getSystem();
                Intrinsics.checkNotNullExpressionValue(systemResource, "Resources.getSystem()");
                params.setMarginEnd(MathKt.roundToInt(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6,
                    systemResource.getDisplayMetrics()
                )));
                final ViewGroup container = this.tagContainer;
                final DmtTextView view = new DmtTextView(this.getContext());
                view.setBackgroundResource(R.drawable.aos_bg_profile_tag_item);
                view.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);

                final Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                view.setTextColor(context.getResources().getColor(R.color.aos_text_primary));
                view.setTextSize(11.0F);
                view.setText(locationText);
                container.addView(view, params);
            }
        }
    }

    /**
     * Adds the signature, unchanged, as one tag whenever it is non-empty.
     */
    public final void addSignatureTag(User user) {
        final String signature = user.getSignature();
        if (signature != null && signature.length() > 0) {
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Resources systemResource = Resources.getSystem();
            Intrinsics.checkNotNullExpressionValue(systemResource, "Resources.getSystem()");
            params.setMarginEnd(MathKt.roundToInt(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                6,
                systemResource.getDisplayMetrics()
            )));
            final ViewGroup container = this.tagContainer;
            final DmtTextView view = new DmtTextView(this.getContext());
            view.setBackgroundResource(R.drawable.aos_bg_profile_tag_item);
            view.setPadding(this.horizontalPadding, this.verticalPadding, this.horizontalPadding, this.verticalPadding);

            final Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            view.setTextColor(context.getResources().getColor(R.color.aos_text_primary));
            view.setTextSize(11.0F);
            view.setText(signature);
            container.addView(view, params);
        }
    }

    /**
     * Starts observing the user with the profile's lifecycle owner; onUnBind removes this same
     * observer instance.
     */
    @Override
    public void onBind(kotlin.Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.pgParameters
                       .viewModel
                       .userLiveData
                       .observe(this.pgParameters.lifecycleOwner, this.userObserver);
    }

    @Override
    public void onUnBind() {
        this.pgParameters
                .viewModel
                .userLiveData
                .removeObserver(this.userObserver);
    }
}

/*
 * Turns Android layout resource ids into data-binding objects for 70 layouts, and answers the
 * other lookups that the androidx DataBinderMapper contract asks for. A static SparseIntArray maps
 * each R.layout id to a local index from 1 to 70. getDataBinder switches on that index, checks
 * that the root view's tag equals the expected "layout/<name>_0" string, and builds the matching
 * binding class. Most layouts are built by passing the view and component to the binding's own
 * constructor. Ten are built inline: their child views are collected with
 * BindingViews.mapBindings, the binding is constructed from them, and then its flags are set, its
 * tags are reset and it is invalidated. getLayoutId and convertBrIdToString read tables held in
 * LayoutBinderLookup and BrIdNames, and collectDependencies reports one further mapper from the
 * androidx baseAdapters package.
 */
package com.alrafen.news;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.alrafen.news.databinding.ActivityAboutBindingImpl;
import com.alrafen.news.databinding.BindingViews;
import com.alrafen.news.databinding.ActivityArticleDetailsBindingImpl;
import com.alrafen.news.databinding.ActivityChannelMagementBindingImpl;
import com.alrafen.news.databinding.ActivityChooseLoginBindingImpl;
import com.alrafen.news.databinding.ActivityDataCountBindingImpl;
import com.alrafen.news.databinding.ActivityDeviceMakemoneyDetailsBindingImpl;
import com.alrafen.news.databinding.ActivityDeviceVideoDetailsBindingImpl;
import com.alrafen.news.databinding.ActivityFeedbackBindingImpl;
import com.alrafen.news.databinding.ActivityFrontSplashBindingImpl;
import com.alrafen.news.databinding.ActivityGuaGuaDetailBindingImpl;
import com.alrafen.news.databinding.ActivityHotShakeBindingImpl;
import com.alrafen.news.databinding.ActivityLibIpBindingImpl;
import com.alrafen.news.databinding.ActivityLoginBindingImpl;
import com.alrafen.news.databinding.ActivityLoveBmiBindingImpl;
import com.alrafen.news.databinding.ActivityLoveUnitConvertBindingImpl;
import com.alrafen.news.databinding.ActivityLuckyBindingImpl;
import com.alrafen.news.databinding.ActivityMainBindingImpl;
import com.alrafen.news.databinding.ActivityMedalBindingImpl;
import com.alrafen.news.databinding.ActivityMyCllectBindingImpl;
import com.alrafen.news.databinding.ActivityNewsBindingImpl;
import com.alrafen.news.databinding.ActivityPhoneLoginBindingImpl;
import com.alrafen.news.databinding.ActivityRemoveRedBindingImpl;
import com.alrafen.news.databinding.ActivityRewardCenterBindingImpl;
import com.alrafen.news.databinding.ActivitySearchBindingImpl;
import com.alrafen.news.databinding.ActivitySearchRankingBindingImpl;
import com.alrafen.news.databinding.ActivitySettingBindingImpl;
import com.alrafen.news.databinding.ActivitySettingRewardBindingImpl;
import com.alrafen.news.databinding.ActivitySplashBindingImpl;
import com.alrafen.news.databinding.ActivityTeenageBindingImpl;
import com.alrafen.news.databinding.ActivityTeenageFilmBindingImpl;
import com.alrafen.news.databinding.ActivityTeenageLockScreenBindingImpl;
import com.alrafen.news.databinding.ActivityTeenagePasswordBindingImpl;
import com.alrafen.news.databinding.ActivityTodayGasPriceBindingImpl;
import com.alrafen.news.databinding.ActivityTranslateBindingImpl;
import com.alrafen.news.databinding.ActivityUnitConvertBindingImpl;
import com.alrafen.news.databinding.ActivityVideoBmiBindingImpl;
import com.alrafen.news.databinding.ActivityWebViewBindingImpl;
import com.alrafen.news.databinding.ActivityWithdrawBindingImpl;
import com.alrafen.news.databinding.ActivityWxBindingImpl;
import com.alrafen.news.databinding.DialogRejectPermissionTipsBindingImpl;
import com.alrafen.news.databinding.DialogRewardVideoTipBindingImpl;
import com.alrafen.news.databinding.DialogShareBindingImpl;
import com.alrafen.news.databinding.FragmentCpuAdBindingImpl;
import com.alrafen.news.databinding.FragmentCpuAdDetailBindingImpl;
import com.alrafen.news.databinding.FragmentCpuVideoBindingImpl;
import com.alrafen.news.databinding.FragmentEarnBindingImpl;
import com.alrafen.news.databinding.FragmentEarnHotVideoBindingImpl;
import com.alrafen.news.databinding.FragmentGuaGuaBindingImpl;
import com.alrafen.news.databinding.FragmentHomeBindingImpl;
import com.alrafen.news.databinding.FragmentHomeMsgBindingImpl;
import com.alrafen.news.databinding.FragmentLibVideoEncouragementBindingImpl;
import com.alrafen.news.databinding.FragmentMineBindingImpl;
import com.alrafen.news.databinding.FragmentRecommendVideoBindingImpl;
import com.alrafen.news.databinding.FragmentShortVideoBindingImpl;
import com.alrafen.news.databinding.FragmentTabCalendarBindingImpl;
import com.alrafen.news.databinding.FragmentTempBindingImpl;
import com.alrafen.news.databinding.FragmentTempLayoutBindingImpl;
import com.alrafen.news.databinding.FragmentTiktokBindingImpl;
import com.alrafen.news.databinding.FragmentUtilBindingImpl;
import com.alrafen.news.databinding.FragmentVideoJokeBindingImpl;
import com.alrafen.news.databinding.FragmentVideoLayoutBindingImpl;
import com.alrafen.news.databinding.FragmentWallet2BindingImpl;
import com.alrafen.news.databinding.FragmentWallet3BindingImpl;
import com.alrafen.news.databinding.FragmentWalletBindingImpl;
import com.alrafen.news.databinding.FragmentWalletCurrentGoldBindingImpl;
import com.alrafen.news.databinding.ItemChannelMagementBindingImpl;
import com.alrafen.news.databinding.ItemChannelMagementTitleBindingImpl;
import com.alrafen.news.databinding.ItemSearchBindingImpl;
import com.alrafen.news.databinding.ItemSearchRankingBindingImpl;
import com.alrafen.news.databinding.ItemSearchResultBindingImpl;
import com.alrafen.news.weight.FixedWebView;
import com.alrafen.news.weight.SmoothCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIdNames;
import unnamed.LayoutBinderLookup;
import unnamed.StringFormatter;

/**
 * Holds no per-instance state: every field is static and final, and every method reads only the
 * static lookup tables and its arguments, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder treats 0 as "not one of these layouts", so no layout may be given index 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCHANNELMAGEMENT = 3;

  private static final int LAYOUT_ACTIVITYCHOOSELOGIN = 4;

  private static final int LAYOUT_ACTIVITYDATACOUNT = 5;

  private static final int LAYOUT_ACTIVITYDEVICEMAKEMONEYDETAILS = 6;

  private static final int LAYOUT_ACTIVITYDEVICEVIDEODETAILS = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFRONTSPLASH = 9;

  private static final int LAYOUT_ACTIVITYGUAGUADETAIL = 10;

  private static final int LAYOUT_ACTIVITYHOTSHAKE = 11;

  private static final int LAYOUT_ACTIVITYLIBIP = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOVEBMI = 14;

  private static final int LAYOUT_ACTIVITYLOVEUNITCONVERT = 15;

  private static final int LAYOUT_ACTIVITYLUCKY = 16;

  /**
   * The values only need to be distinct, positive and matched by one put and one case each. The
   * numbering follows the alphabetical order of the layout names and has no other meaning in this
   * code.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMEDAL = 18;

  private static final int LAYOUT_ACTIVITYMYCLLECT = 19;

  private static final int LAYOUT_ACTIVITYNEWS = 20;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 21;

  private static final int LAYOUT_ACTIVITYREMOVERED = 22;

  private static final int LAYOUT_ACTIVITYREWARDCENTER = 23;

  private static final int LAYOUT_ACTIVITYSEARCH = 24;

  private static final int LAYOUT_ACTIVITYSEARCHRANKING = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSETTINGREWARD = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYTEENAGE = 29;

  private static final int LAYOUT_ACTIVITYTEENAGEFILM = 30;

  private static final int LAYOUT_ACTIVITYTEENAGELOCKSCREEN = 31;

  private static final int LAYOUT_ACTIVITYTEENAGEPASSWORD = 32;

  private static final int LAYOUT_ACTIVITYTODAYGASPRICE = 33;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 34;

  private static final int LAYOUT_ACTIVITYUNITCONVERT = 35;

  private static final int LAYOUT_ACTIVITYVIDEOBMI = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 38;

  private static final int LAYOUT_ACTIVITYWX = 39;

  private static final int LAYOUT_DIALOGREJECTPERMISSIONTIPS = 40;

  private static final int LAYOUT_DIALOGREWARDVIDEOTIP = 41;

  private static final int LAYOUT_DIALOGSHARE = 42;

  private static final int LAYOUT_FRAGMENTCPUAD = 43;

  private static final int LAYOUT_FRAGMENTCPUADDETAIL = 44;

  private static final int LAYOUT_FRAGMENTCPUVIDEO = 45;

  private static final int LAYOUT_FRAGMENTEARN = 46;

  private static final int LAYOUT_FRAGMENTEARNHOTVIDEO = 47;

  private static final int LAYOUT_FRAGMENTGUAGUA = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  private static final int LAYOUT_FRAGMENTHOMEMSG = 50;

  private static final int LAYOUT_FRAGMENTLIBVIDEOENCOURAGEMENT = 51;

  private static final int LAYOUT_FRAGMENTMINE = 52;

  private static final int LAYOUT_FRAGMENTRECOMMENDVIDEO = 53;

  private static final int LAYOUT_FRAGMENTSHORTVIDEO = 54;

  private static final int LAYOUT_FRAGMENTTABCALENDAR = 55;

  private static final int LAYOUT_FRAGMENTTEMP = 56;

  private static final int LAYOUT_FRAGMENTTEMPLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTTIKTOK = 58;

  private static final int LAYOUT_FRAGMENTUTIL = 59;

  private static final int LAYOUT_FRAGMENTVIDEOJOKE = 60;

  private static final int LAYOUT_FRAGMENTVIDEOLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTWALLET = 62;

  private static final int LAYOUT_FRAGMENTWALLET2 = 63;

  private static final int LAYOUT_FRAGMENTWALLET3 = 64;

  private static final int LAYOUT_FRAGMENTWALLETCURRENTGOLD = 65;

  private static final int LAYOUT_ITEMCHANNELMAGEMENT = 66;

  private static final int LAYOUT_ITEMCHANNELMAGEMENTTITLE = 67;

  private static final int LAYOUT_ITEMSEARCH = 68;

  private static final int LAYOUT_ITEMSEARCHRANKING = 69;

  /**
   * The highest index, 70, equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of put calls in the static block. Adding a layout means adding a constant, a put and a
   * switch case together.
   */
  private static final int LAYOUT_ITEMSEARCHRESULT = 70;

  // Maps layout resource ids to the local indexes used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. A second put with the same resource id would silently replace the earlier index
    // rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_magement, LAYOUT_ACTIVITYCHANNELMAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_login, LAYOUT_ACTIVITYCHOOSELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_count, LAYOUT_ACTIVITYDATACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_makemoney_details, LAYOUT_ACTIVITYDEVICEMAKEMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_video_details, LAYOUT_ACTIVITYDEVICEVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_front_splash, LAYOUT_ACTIVITYFRONTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gua_gua_detail, LAYOUT_ACTIVITYGUAGUADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_shake, LAYOUT_ACTIVITYHOTSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lib_ip, LAYOUT_ACTIVITYLIBIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_bmi, LAYOUT_ACTIVITYLOVEBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_unit_convert, LAYOUT_ACTIVITYLOVEUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky, LAYOUT_ACTIVITYLUCKY);
    // Example: R.layout.activity_main is stored with value 17. A later getDataBinder call with
    // that id reads 17 back and enters the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cllect, LAYOUT_ACTIVITYMYCLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_red, LAYOUT_ACTIVITYREMOVERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_center, LAYOUT_ACTIVITYREWARDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_ranking, LAYOUT_ACTIVITYSEARCHRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_reward, LAYOUT_ACTIVITYSETTINGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage, LAYOUT_ACTIVITYTEENAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_film, LAYOUT_ACTIVITYTEENAGEFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_lock_screen, LAYOUT_ACTIVITYTEENAGELOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenage_password, LAYOUT_ACTIVITYTEENAGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_gas_price, LAYOUT_ACTIVITYTODAYGASPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_convert, LAYOUT_ACTIVITYUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_bmi, LAYOUT_ACTIVITYVIDEOBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reject_permission_tips, LAYOUT_DIALOGREJECTPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_video_tip, LAYOUT_DIALOGREWARDVIDEOTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpu_ad, LAYOUT_FRAGMENTCPUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpu_ad_detail, LAYOUT_FRAGMENTCPUADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cpu_video, LAYOUT_FRAGMENTCPUVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_hot_video, LAYOUT_FRAGMENTEARNHOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gua_gua, LAYOUT_FRAGMENTGUAGUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_msg, LAYOUT_FRAGMENTHOMEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lib_video_encouragement, LAYOUT_FRAGMENTLIBVIDEOENCOURAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_video, LAYOUT_FRAGMENTRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video, LAYOUT_FRAGMENTSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_calendar, LAYOUT_FRAGMENTTABCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp, LAYOUT_FRAGMENTTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temp_layout, LAYOUT_FRAGMENTTEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tiktok, LAYOUT_FRAGMENTTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_util, LAYOUT_FRAGMENTUTIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_joke, LAYOUT_FRAGMENTVIDEOJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_layout, LAYOUT_FRAGMENTVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet2, LAYOUT_FRAGMENTWALLET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet3, LAYOUT_FRAGMENTWALLET3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_current_gold, LAYOUT_FRAGMENTWALLETCURRENTGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_magement, LAYOUT_ITEMCHANNELMAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_magement_title, LAYOUT_ITEMCHANNELMAGEMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_ranking, LAYOUT_ITEMSEARCHRANKING);
    // The last entry. After this the table holds 70 pairs, one for each LAYOUT_ constant, and no
    // key maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
  }

  /**
   * Builds the binding for a single root view. It resolves the resource id to a local index,
   * rejects a known layout whose root has no tag, and then requires the tag to match that layout's
   * exact string. An id not in the table returns null rather than throwing, which leaves the id to
   * other mappers the caller may try. A known id with a wrong tag throws instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 here rather than an exception. Example: R.layout.fragment_home gives
    // 49, while an id that is not among the 70 gives 0 and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids this mapper knows, so an unknown id never has its view
      // inspected. The same tag object is reused for the comparison and the error message in every
      // case.
      final Object tag = view.getTag();
      // A missing tag is reported with RuntimeException. A present but wrong tag is reported
      // inside each case with IllegalArgumentException, so callers can tell the two failures apart
      // by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the lookup can return, 1 to 70, has a case below, so no default branch is
      // needed. Case order does not affect dispatch.
      switch(localizedLayoutId) {
        // The simple form: the binding class's own constructor takes (view, component) and does
        // all child lookup itself. The inline cases call a different constructor with the
        // arguments in the order (component, view, ...).
        case  LAYOUT_ACTIVITYABOUT: {
          // The string literal's equals is called with the tag, not the other way round, so a tag
          // that is not a String never matches and falls through to the exception. A null tag has
          // already been rejected above.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(view, component);
          }
          // Example: a view tagged "layout/activity_about_1" passed with R.layout.activity_about
          // gets index 1, fails the equality check and throws. The message is built by
          // StringFormatter.concat from this prefix and the received tag.
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_about is invalid. Received: ", tag));
        }
        // Inline case: the binding is assembled here from the child views rather than by a (view,
        // component) constructor.
        case  LAYOUT_ACTIVITYARTICLEDETAILS: {
          if ("layout/activity_article_details_0".equals(tag)) {
            // The count 7 sizes the lookup for slots 0 to 6, and each slot is read once below.
            // There are no included layouts to map, so null is passed for them.
            // ActivityArticleDetailsBindingImpl.viewIdMap supplies the id-to-slot table.
            Object[] bindings = BindingViews.mapBindings(component, view, 7, null, ActivityArticleDetailsBindingImpl.viewIdMap);
            // Views that are not passed on are still type-checked.
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            FixedWebView fixedWebView5 = (FixedWebView) bindings[5];
            // Only slots 0, 6, 3, 4 and 5 reach the constructor, in that order. The argument order
            // must follow the constructor's parameters, not the slot numbers. Slots 1 and 2 are
            // cast above but dropped.
            ActivityArticleDetailsBindingImpl binding = new ActivityArticleDetailsBindingImpl(component, view,
                constraintLayout0, linearLayout6, textView3, textView4, fixedWebView5);
            // -1L sets all 64 bits of the flag word before invalidateAll runs. This class names
            // the field dirtyFlags, while the other inline cases use mDirtyFlags, so copying this
            // block between cases must keep each class's own field name.
            binding.dirtyFlags = -1L;
            // Clearing this tag is safe because the layout tag was already read and checked at the
            // top of the method. Nothing later in this call depends on it.
            binding.rootLayout.setTag(null);
            // Called after the binding is fully constructed and its flags are set, and before
            // invalidateAll, so the root view is tied to a finished binding object.
            BindingViews.setRootTag(binding, view);
            // Invalidation comes last, once the views, flags and root tag are in place.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_article_details is invalid. Received: ", tag));
        }
        // The same tag-equals-then-construct pattern repeats for every layout without inline view
        // mapping. Each literal is "layout/" followed by the layout's resource name and the suffix
        // "_0".
        case  LAYOUT_ACTIVITYCHANNELMAGEMENT: {
          if ("layout/activity_channel_magement_0".equals(tag)) {
            return new ActivityChannelMagementBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_channel_magement is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHOOSELOGIN: {
          if ("layout/activity_choose_login_0".equals(tag)) {
            return new ActivityChooseLoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_choose_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDATACOUNT: {
          if ("layout/activity_data_count_0".equals(tag)) {
            return new ActivityDataCountBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_data_count is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDEVICEMAKEMONEYDETAILS: {
          if ("layout/activity_device_makemoney_details_0".equals(tag)) {
            return new ActivityDeviceMakemoneyDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_device_makemoney_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDEVICEVIDEODETAILS: {
          if ("layout/activity_device_video_details_0".equals(tag)) {
            return new ActivityDeviceVideoDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_device_video_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_feedback is invalid. Received: ", tag));
        }
        // The tag pairs with the id. Example: a view tagged "layout/activity_splash_0" passed with
        // R.layout.activity_front_splash enters this case, fails the comparison and throws, even
        // though the splash layout itself is known.
        case  LAYOUT_ACTIVITYFRONTSPLASH: {
          if ("layout/activity_front_splash_0".equals(tag)) {
            return new ActivityFrontSplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_front_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGUAGUADETAIL: {
          if ("layout/activity_gua_gua_detail_0".equals(tag)) {
            return new ActivityGuaGuaDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_gua_gua_detail is invalid. Received: ", tag));
        }
        // Inline case with a single mapped view.
        case  LAYOUT_ACTIVITYHOTSHAKE: {
          if ("layout/activity_hot_shake_0".equals(tag)) {
            // The count is 1 and the id map is null, so only slot 0 is requested. Slot 0 is
            // indexed straight off the returned array without keeping the array, and a
            // non-FrameLayout there throws ClassCastException.
            FrameLayout frameLayout0 = (FrameLayout) BindingViews.mapBindings(component, view, 1, null, null)[0];
            ActivityHotShakeBindingImpl binding = new ActivityHotShakeBindingImpl(component, view, frameLayout0);
            // Unlike the article-details case, this one sets mDirtyFlags and clears the tag
            // through getRoot() rather than a rootLayout field. The method, field and flag value
            // each depend on what the binding class exposes.
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_hot_shake is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLIBIP: {
          if ("layout/activity_lib_ip_0".equals(tag)) {
            return new ActivityLibIpBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_lib_ip is invalid. Received: ", tag));
        }
        // Inline case with ten mapped slots.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // The count 10 covers slots 0 to 9. Every slot is read and cast below, so a layout
            // change that moves a view to a different type shows up here as a ClassCastException.
            Object[] bindings = BindingViews.mapBindings(component, view, 10, null, ActivityLoginBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            SmoothCheckBox smoothCheckBox7 = (SmoothCheckBox) bindings[7];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            View view1 = (View) bindings[1];
            TextView textView9 = (TextView) bindings[9];
            TextView textView3 = (TextView) bindings[3];
            TextView textView8 = (TextView) bindings[8];
            // Five of the ten slots are passed: 0, 7, 4, 9 and 8, in the constructor's parameter
            // order. Slots 2, 6, 5, 1 and 3 are cast only.
            ActivityLoginBindingImpl binding = new ActivityLoginBindingImpl(component, view, constraintLayout0,
                smoothCheckBox7, linearLayout4, textView9, textView8);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        // A plain case: ActivityLoveBmiBindingImpl(view, component) resolves its own children, so
        // this mapper needs no knowledge of the layout's view ids.
        case  LAYOUT_ACTIVITYLOVEBMI: {
          if ("layout/activity_love_bmi_0".equals(tag)) {
            return new ActivityLoveBmiBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_love_bmi is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOVEUNITCONVERT: {
          if ("layout/activity_love_unit_convert_0".equals(tag)) {
            return new ActivityLoveUnitConvertBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_love_unit_convert is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLUCKY: {
          if ("layout/activity_lucky_0".equals(tag)) {
            return new ActivityLuckyBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_lucky is invalid. Received: ", tag));
        }
        // Inline case with six slots, 0 to 5.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // The id-to-slot table comes from ActivityMainBindingImpl.sViewsWithIds. If that table
            // and the casts below disagree, a cast fails here at bind time.
            Object[] bindings = BindingViews.mapBindings(component, view, 6, null, ActivityMainBindingImpl.sViewsWithIds);
            FrameLayout frameLayout3 = (FrameLayout) bindings[3];
            ImageView imageView4 = (ImageView) bindings[4];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            ShapeTextView shapeTextView5 = (ShapeTextView) bindings[5];
            ViewPager2 viewPager1 = (ViewPager2) bindings[1];
            // Slots 3, 2, 0, 5 and 1 are passed in constructor order. Slot 4, the ImageView, is
            // only cast.
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, frameLayout3,
                linearLayout2, constraintLayout0, shapeTextView5, viewPager1);
            binding.mDirtyFlags = -1L;
            // This class exposes a rootLayout field, so the tag is cleared through it rather than
            // through getRoot().
            binding.rootLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMEDAL: {
          if ("layout/activity_medal_0".equals(tag)) {
            return new ActivityMedalBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_medal is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMYCLLECT: {
          if ("layout/activity_my_cllect_0".equals(tag)) {
            return new ActivityMyCllectBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_my_cllect is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_news is invalid. Received: ", tag));
        }
        // The largest inline case, with fourteen slots.
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            // The count 14 covers slots 0 to 13, and each slot has a cast below. A null slot would
            // still pass its cast, because Java casts of null always succeed; only a non-null
            // value of the wrong type throws.
            Object[] bindings = BindingViews.mapBindings(component, view, 14, null, ActivityPhoneLoginBindingImpl.sViewsWithIds);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            TextView textView8 = (TextView) bindings[8];
            EditText editText7 = (EditText) bindings[7];
            SmoothCheckBox smoothCheckBox11 = (SmoothCheckBox) bindings[11];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout6 = (LinearLayout) bindings[6];
            TextView textView10 = (TextView) bindings[10];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView13 = (TextView) bindings[13];
            TextView textView12 = (TextView) bindings[12];
            EditText editText4 = (EditText) bindings[4];
            View view9 = (View) bindings[9];
            // Eight of the fourteen slots are passed: 0, 8, 7, 11, 10, 13, 12 and 4. The order 13
            // before 12 follows the constructor's parameters, not the slot numbers. Slots 1, 2, 6,
            // 5, 3 and 9 are cast only.
            ActivityPhoneLoginBindingImpl binding = new ActivityPhoneLoginBindingImpl(component, view,
                constraintLayout0, textView8, editText7, smoothCheckBox11, textView10, textView13, textView12, editText4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_phone_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREMOVERED: {
          if ("layout/activity_remove_red_0".equals(tag)) {
            return new ActivityRemoveRedBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_remove_red is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREWARDCENTER: {
          if ("layout/activity_reward_center_0".equals(tag)) {
            return new ActivityRewardCenterBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_reward_center is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHRANKING: {
          if ("layout/activity_search_ranking_0".equals(tag)) {
            return new ActivitySearchRankingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_search_ranking is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGREWARD: {
          if ("layout/activity_setting_reward_0".equals(tag)) {
            return new ActivitySettingRewardBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_setting_reward is invalid. Received: ", tag));
        }
        // Splash and front splash are separate cases with separate tags, 28 and 9. Each view is
        // matched against the literal for the id it was passed with.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        // The comparison is on the whole string, so "layout/activity_teenage_0" matches only this
        // case and never the teenage film, lock screen or password layouts that share the prefix.
        case  LAYOUT_ACTIVITYTEENAGE: {
          if ("layout/activity_teenage_0".equals(tag)) {
            return new ActivityTeenageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_teenage is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTEENAGEFILM: {
          if ("layout/activity_teenage_film_0".equals(tag)) {
            return new ActivityTeenageFilmBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_teenage_film is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTEENAGELOCKSCREEN: {
          if ("layout/activity_teenage_lock_screen_0".equals(tag)) {
            return new ActivityTeenageLockScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_teenage_lock_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTEENAGEPASSWORD: {
          if ("layout/activity_teenage_password_0".equals(tag)) {
            return new ActivityTeenagePasswordBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_teenage_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTODAYGASPRICE: {
          if ("layout/activity_today_gas_price_0".equals(tag)) {
            return new ActivityTodayGasPriceBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_today_gas_price is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_translate is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYUNITCONVERT: {
          if ("layout/activity_unit_convert_0".equals(tag)) {
            return new ActivityUnitConvertBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_unit_convert is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVIDEOBMI: {
          if ("layout/activity_video_bmi_0".equals(tag)) {
            return new ActivityVideoBmiBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_video_bmi is invalid. Received: ", tag));
        }
        // Inline case in which only the root view reaches the constructor.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            // The count 6 covers slots 0 to 5, with ActivityWebViewBindingImpl.webViewIndexMap as
            // the id table.
            Object[] bindings = BindingViews.mapBindings(component, view, 6, null, ActivityWebViewBindingImpl.webViewIndexMap);
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout linearLayout0 = (LinearLayout) bindings[0];
            ProgressBar progressBar5 = (ProgressBar) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            // Only slot 0, the LinearLayout, is passed. Slots 1 to 5 are cast and then dropped, so
            // they still fail fast on a type mismatch.
            ActivityWebViewBindingImpl binding = new ActivityWebViewBindingImpl(component, view, linearLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_web_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_withdraw is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWX: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for activity_wx is invalid. Received: ", tag));
        }
        // Dialog layouts use the same "layout/" prefix and the same tag rule as activity layouts.
        case  LAYOUT_DIALOGREJECTPERMISSIONTIPS: {
          if ("layout/dialog_reject_permission_tips_0".equals(tag)) {
            return new DialogRejectPermissionTipsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_reject_permission_tips is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREWARDVIDEOTIP: {
          if ("layout/dialog_reward_video_tip_0".equals(tag)) {
            return new DialogRewardVideoTipBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_reward_video_tip is invalid. Received: ", tag));
        }
        // Inline case with five slots, 0 to 4, of which only slot 0 is passed on.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, DialogShareBindingImpl.shareViewIndexMap);
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            // The constructor takes just the ConstraintLayout from slot 0. The RelativeLayout and
            // three TextViews from slots 1 to 4 are cast only.
            DialogShareBindingImpl binding = new DialogShareBindingImpl(component, view, constraintLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for dialog_share is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPUAD: {
          if ("layout/fragment_cpu_ad_0".equals(tag)) {
            return new FragmentCpuAdBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_cpu_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCPUADDETAIL: {
          if ("layout/fragment_cpu_ad_detail_0".equals(tag)) {
            return new FragmentCpuAdDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_cpu_ad_detail is invalid. Received: ", tag));
        }
        // Inline case with two slots.
        case  LAYOUT_FRAGMENTCPUVIDEO: {
          if ("layout/fragment_cpu_video_0".equals(tag)) {
            // The count 2 covers slot 1, a FrameLayout that is cast only, and slot 0, the
            // SwipeRefreshLayout that is passed to the constructor.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, FragmentCpuVideoBindingImpl.cpuVideoViewIndexMap);
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            SwipeRefreshLayout swipeRefreshLayout0 = (SwipeRefreshLayout) bindings[0];
            FragmentCpuVideoBindingImpl binding = new FragmentCpuVideoBindingImpl(component, view, swipeRefreshLayout0);
            binding.mDirtyFlags = -1L;
            // The tag is cleared through getRoot(), as in the hot-shake case.
            binding.getRoot().setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_cpu_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEARN: {
          if ("layout/fragment_earn_0".equals(tag)) {
            return new FragmentEarnBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_earn is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEARNHOTVIDEO: {
          if ("layout/fragment_earn_hot_video_0".equals(tag)) {
            return new FragmentEarnHotVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_earn_hot_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGUAGUA: {
          if ("layout/fragment_gua_gua_0".equals(tag)) {
            return new FragmentGuaGuaBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_gua_gua is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEMSG: {
          if ("layout/fragment_home_msg_0".equals(tag)) {
            return new FragmentHomeMsgBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_home_msg is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLIBVIDEOENCOURAGEMENT: {
          if ("layout/fragment_lib_video_encouragement_0".equals(tag)) {
            return new FragmentLibVideoEncouragementBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_lib_video_encouragement is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_mine is invalid. Received: ", tag));
        }
        // Same shape as the fragment_cpu_video case: two slots, with only slot 0 passed. Here the
        // id table comes from FragmentRecommendVideoBindingImpl.sViewsWithIds.
        case  LAYOUT_FRAGMENTRECOMMENDVIDEO: {
          if ("layout/fragment_recommend_video_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null, FragmentRecommendVideoBindingImpl.sViewsWithIds);
            FrameLayout frameLayout1 = (FrameLayout) bindings[1];
            SwipeRefreshLayout swipeRefreshLayout0 = (SwipeRefreshLayout) bindings[0];
            FragmentRecommendVideoBindingImpl binding = new FragmentRecommendVideoBindingImpl(component, view,
                swipeRefreshLayout0);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_recommend_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHORTVIDEO: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_short_video is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABCALENDAR: {
          if ("layout/fragment_tab_calendar_0".equals(tag)) {
            return new FragmentTabCalendarBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_tab_calendar is invalid. Received: ", tag));
        }
        // fragment_temp and fragment_temp_layout are distinct ids with distinct tags. A tag for
        // one passed with the other's id throws in this switch.
        case  LAYOUT_FRAGMENTTEMP: {
          if ("layout/fragment_temp_0".equals(tag)) {
            return new FragmentTempBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_temp is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTEMPLAYOUT: {
          if ("layout/fragment_temp_layout_0".equals(tag)) {
            return new FragmentTempLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_temp_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTIKTOK: {
          if ("layout/fragment_tiktok_0".equals(tag)) {
            return new FragmentTiktokBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_tiktok is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUTIL: {
          if ("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_util is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOJOKE: {
          if ("layout/fragment_video_joke_0".equals(tag)) {
            return new FragmentVideoJokeBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_video_joke is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIDEOLAYOUT: {
          if ("layout/fragment_video_layout_0".equals(tag)) {
            return new FragmentVideoLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_video_layout is invalid. Received: ", tag));
        }
        // Cases 62, 63 and 64 appear in that order, but a switch dispatches by value, so
        // reordering cases changes nothing.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_wallet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLET2: {
          if ("layout/fragment_wallet2_0".equals(tag)) {
            return new FragmentWallet2BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_wallet2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLET3: {
          if ("layout/fragment_wallet3_0".equals(tag)) {
            return new FragmentWallet3BindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_wallet3 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWALLETCURRENTGOLD: {
          if ("layout/fragment_wallet_current_gold_0".equals(tag)) {
            return new FragmentWalletCurrentGoldBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for fragment_wallet_current_gold is invalid. Received: ", tag));
        }
        // Item layouts follow the same rule: every view bound through this id must carry exactly
        // this tag, or the call throws.
        case  LAYOUT_ITEMCHANNELMAGEMENT: {
          if ("layout/item_channel_magement_0".equals(tag)) {
            return new ItemChannelMagementBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_channel_magement is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHANNELMAGEMENTTITLE: {
          if ("layout/item_channel_magement_title_0".equals(tag)) {
            return new ItemChannelMagementTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_channel_magement_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHRANKING: {
          if ("layout/item_search_ranking_0".equals(tag)) {
            return new ItemSearchRankingBindingImpl(view, component);
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_search_ranking is invalid. Received: ", tag));
        }
        // Inline case with four slots, 0 to 3.
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            // ItemSearchResultBindingImpl.sViewsWithIds maps the child ids to these slots. Slot 3
            // must be a RoundedImageView, and slots 1 and 2 must be TextViews.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, ItemSearchResultBindingImpl.sViewsWithIds);
            RoundedImageView roundedImageView3 = (RoundedImageView) bindings[3];
            RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            // Only the RelativeLayout in slot 0 reaches the constructor. The other three slots are
            // cast and then dropped.
            ItemSearchResultBindingImpl binding = new ItemSearchResultBindingImpl(component, view, relativeLayout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(StringFormatter.concat("The tag for item_search_result is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup returned 0, that is, for an id not among the 70. Every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * The multi-root form never builds a binding. It returns null for null or empty input, throws if
   * a known layout's first view has no tag, and otherwise returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a known layout with a tagged first view ends here, since no layout in this mapper has a
    // multi-root case.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, using 0 as the not-found result, just as the
   * local index lookup does.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the map lookup never receives null from
    // this method.
    if (tag == null) {
      return 0;
    }
    // Values in LayoutBinderLookup.LAYOUT_IDS must be Integer, or this cast throws ClassCastException.
    Integer tmpVal = (Integer) LayoutBinderLookup.LAYOUT_IDS.get(tag);
    // Unboxes the Integer only after the null check. Example: a tag absent from LAYOUT_IDS gives
    // null and returns 0, while a present tag returns its stored id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns whatever BrIdNames.sKeys holds for the given id. Both the range of valid ids and the
   * result for an unknown id depend on that table's type.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdNames.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, so callers may modify the result without affecting later
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the androidx baseAdapters mapper is created each time. It shares no
    // state with this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

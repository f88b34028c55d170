/*
 * Scales and shifts the profile background image as the scroll layout is pulled past its top,
 * which gives a stretch effect. The listener is built once in the constructor, added on bind and
 * removed on unbind, so the two calls must be paired.
 */
package com.bytedance.awemeopen;

import android.content.res.Resources;
import android.util.TypedValue;

import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.DampScrollableLayout;
import com.bytedance.awemeopen.infra.base.image.AoImageView;

public final class ProfileBgHeader extends BasePresenter3<kotlin.Unit> {
   public final AoImageView profileBg;

   public final float maxOffsetPx;
   public DampScrollableLayout scrollLayout;

   public final DampScrollableLayout.OnScrollListener scrollListener;

   public ProfileBgHeader(UserProfilePGParameters pgParameters) {
      super(pgParameters.getFragmentView());

      this.profileBg = (AoImageView)findViewById(R.id.profile_user_bg);
      this.scrollLayout = (DampScrollableLayout)findViewById(R.id.scroll_layout);
      // 162 dp converted with the system display metrics; a pull of this many pixels doubles the
      // image's scale.
      maxOffsetPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 162, Resources.getSystem().getDisplayMetrics());
      this.scrollListener = new DampScrollableLayout.OnScrollListener() {
         @Override
         public boolean onScrollEnd() {
            return false;
         }

         @Override
         public void onScrolled(float horizontalScrollOffset, float verticalScrollOffset) {
         }

         @Override
         public void onScroll(int scrollY, int maxY) {
            // Only a pull above the top (scrollY at or below 0) changes the image; at scrollY 0
            // the scale is 1 and the shift is 0.
            if (scrollY <= 0) {
               // Example: with maxOffsetPx 486 and scrollY -243, scale is (486 + 243) / 486 = 1.5,
               // and the image moves down by 121.5 px.
               float scale = (maxOffsetPx - scrollY) / maxOffsetPx;
               profileBg.setScaleX(scale);
               profileBg.setScaleY(scale);
               profileBg.setTranslationY(-scrollY / 2f);
            }
         }
      };
   }

   @Override
   public void onBind(kotlin.Unit unit) {
      // Adding the same listener twice without an unbind between would attach it twice, so binds
      // must alternate with unbinds.
      this.scrollLayout.addOnScrollListener(this.scrollListener);
   }

   @Override
   public void onUnBind() {
      this.scrollLayout.removeOnScrollListener(this.scrollListener);
   }
}

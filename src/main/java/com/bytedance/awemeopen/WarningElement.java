/*
 * Feed element that shows a warning text for a feed item and hides itself in every other case.
 * bind decides visibility from the item's Aweme, and the text reaches the WarningElementView
 * through the title of the TitleViewModel. createModel, createEvent and createView supply the
 * model, a PlaceholderHolder event and the view. The view is built from the model and event this
 * element already holds. The create, detach and destroy hooks do nothing.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement;
import com.bytedance.awemeopen.apps.framework.feed.ui.information.warning.WarningElementView;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.VPAInfo;

import kotlin.jvm.internal.Intrinsics;

public final class WarningElement extends BaseElement {
   @Override
   public void onCreate() {
   }

   @Override
   public void onDetach() {
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void bind(Object obj) {
      AwemeItemData data = (AwemeItemData) obj;
      Intrinsics.checkNotNullParameter(data, "data");
      ContentRiskInfo riskInfo;
      // Ads never show the warning, whatever their risk data.
      if (data.aweme != null && data.aweme.isAd()) {
         this.hide();
         return;
      }
      // The warning shows only when all of these hold: the risk model warns, it is not a vote, the
      // upload info carries a VPAInfo with info bar type 0, and the risk content is non-empty.
      if (data.aweme != null && (riskInfo = data.aweme.getAwemeRiskModel()) != null && riskInfo.isWarn()) {
         Aweme item;
         if ((item = data.aweme) == null || (riskInfo = item.getAwemeRiskModel()) == null || !riskInfo.isVote()) {
            Aweme current;
            if ((current = data.aweme) != null) {
               MvExtraInfo uploadMiscInfoStruct = current.getUploadMiscInfoStruct();
               if (uploadMiscInfoStruct != null) {
                  VPAInfo vpaInfo = uploadMiscInfoStruct.vpaInfo;
                  if (vpaInfo != null && vpaInfo.getInfoBarType() == 0) {
                     String warningText = null;
                     if ((riskInfo = data.aweme.getAwemeRiskModel()) != null) {
                        warningText = riskInfo.getContent();
                     }

                     // For example, isWarn true, isVote false, info bar type 0 and content abc
                     // show the element and set the title to abc. Empty or null content hides it.
                     if (warningText != null && warningText.length() != 0) {
                        this.show();
                        TitleViewModel model = (TitleViewModel)this.getModel();
                        model.title.setValue(warningText);
                        return;
                     }

                     this.hide();
                     return;
                  }
               }
            }
         }
      }

      // Every path that does not set a warning text ends in hide.
      this.hide();
   }

   @Override
   public BaseViewModel2 createModel() {
      return new TitleViewModel();
   }

   @Override
   public BaseElementView createView() {
      return new WarningElementView(this.getContext(), (PlaceholderHolder)this.getEvent(), (TitleViewModel)this.getModel());
   }

   @Override
   public TreeNode createPriority() {
      return TabTypeConstants.typeTwo;
   }

   @Override
   public BaseEvent createEvent() {
      return new PlaceholderHolder();
   }

   public WarningElement(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }
}

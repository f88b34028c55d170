/*
 * Routes item-child clicks from several list screens and also serves as an extractor factory and
 * DRM provider for media playback, all through one class whose int index picks the behaviour and
 * whose Object target supplies what that behaviour needs. onItemChildClick switches on index: 0
 * throttles wallpaper clicks, 1 opens an image preview for a video wallpaper list, 2 marks a
 * zodiac selection, and any other value opens a scratch-card detail screen. The two media methods
 * reuse the same target field and cast it to the type each interface needs, so an instance only
 * works through the methods that match its target's type; a mismatch fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.ralterix.android.tools.widget.wallpaper.BaseWallpaperFragment;
import com.ralterix.android.tools.widget.wallpaper.ImageViewPreviewActivity;
import com.ralterix.android.tools.widget.wallpaper.WallpaperVideoFragment;
import com.ralterix.android.tools.widget.zodiac.ZodiacAdapter;
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryActivity;
import com.alrafen.news.bean.ScratchCardParamBean;
import com.alrafen.news.ui.tab.guagua.GuaGuaDetailActivity;
import com.alrafen.news.ui.tab.guagua.GuaGuaFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickHandler implements ItemChildClickCallback, ProgressiveMediaExtractor.Factory, DrmSessionManagerProvider {
   /**
    * Selects the branch in onItemChildClick and in createProgressiveMediaExtractor; get does not
    * read it.
    */
   public final int index;
   /**
    * Cast on every call to the type the chosen branch expects, so its runtime type must match the
    * index given at construction.
    */
   public final Object target;

   public ItemClickHandler(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      switch (index) {
         case 0: {
            BaseWallpaperFragment fragment = (BaseWallpaperFragment)target;
            int defaultInt = BaseWallpaperFragment.DEFAULT_INT;
            long now = System.currentTimeMillis();
            // ignore clicks that come within one second of the previous one
            boolean tooSoon = now - ApmInsightUtils.lastUploadTime < 1000L;
            // The shared timestamp is updated even when the click is ignored, so each gap is
            // measured from the previous click, not from the last accepted one: clicks at 0, 600
            // and 1500 ms let only the first through, because the third is 900 ms after the
            // second.
            ApmInsightUtils.lastUploadTime = now;
            if (!tooSoon) {
               CastFailures.fail(fragment.wallpapers.get(position));
               // the call above is not expected to return
               throw null;
            }
            return;
         }
         case 1: {
            WallpaperVideoFragment fragment = (WallpaperVideoFragment)target;
            int defaultZero = WallpaperVideoFragment.DEFAULT_ZERO;
            ArrayList previewList = new ArrayList<>();
            Iterator iterator = fragment.items.iterator();
            // Any element in items leads to the failure call, so the preview launches below are
            // reached only when items has no elements.
            if (iterator.hasNext()) {
               CastFailures.fail(iterator.next());
               throw null;
            }

            // listType 1 launches the preview with the third argument true, 3 opens nothing, and
            // every other value launches with false; in both launches listType itself is passed on
            // unchanged.
            switch (fragment.listType) {
               case 1: {
                  int defaultFlag = ImageViewPreviewActivity.DEFAULT_FLAG;
                  FragmentActivity activity = fragment.requireActivity();
                  int listType = fragment.listType;
                  ImagePreviewLauncher.launch(activity, previewList, true, position, listType, false);
                  break;
               }
               case 3:
                  break;
               default: {
                  int defaultFlag = ImageViewPreviewActivity.DEFAULT_FLAG;
                  FragmentActivity activity = fragment.requireActivity();
                  int listType = fragment.listType;
                  ImagePreviewLauncher.launch(activity, previewList, false, position, listType, false);
               }
            }
            return;
         }
         case 2: {
            ZodiacQueryActivity activity = (ZodiacQueryActivity)target;
            int requestCode = ZodiacQueryActivity.DEFAULT_REQUEST_CODE;
            ZodiacAdapter zodiacAdapter = activity.getZodiacAdapter();
            // Storing the clicked position and then refreshing every row lets the adapter redraw
            // both the old and the new selection; only the position is kept, not the item.
            zodiacAdapter.selectedPosition = position;
            zodiacAdapter.notifyDataSetChanged();
            return;
         }
         default: {
            GuaGuaFragment fragment = (GuaGuaFragment)target;
            int defaultPosition = GuaGuaFragment.DEFAULT_POSITION;
            BaseQuickAdapter cardAdapter = fragment.guaCardAdapter;
            ScratchCardParamBean bean = (ScratchCardParamBean)cardAdapter.getData().get(position);
            // Only cards with status 0 open the detail screen; for any other status the click does
            // nothing.
            if (bean.getStatus() == 0) {
               int goldAmount = 0;
               String prize;
               // Reward type 1 is shown as a scaled coin amount and that amount is also sent as
               // bigPrizeGoldNum; any other type shows the raw reward point as cash and sends 0
               // for bigPrizeGoldNum.
               if (bean.getRewardType() == 1) {
                  goldAmount = AmountUtils.scale(bean.getRewardPoint(), 6);
                  prize = goldAmount + "金币";
               } else {
                  prize = bean.getRewardPoint() + "元现金";
               }

               Intent intent = new Intent(fragment.getContext(), GuaGuaDetailActivity.class);
               intent.putExtra("id", bean.getId());
               intent.putExtra("prize", prize);
               intent.putExtra("bigPrizeGoldNum", goldAmount);
               intent.putIntegerArrayListExtra("extraRewardInterval", bean.getExtraRewardRandomInterval());
               fragment.startActivity(intent);
            }
            return;
         }
      }
   }

   @Override
   public ProgressiveMediaExtractor createProgressiveMediaExtractor() {
      // target must implement ExtractorsFactory here; index 0 and every other index hand it to two
      // different factory helpers.
      ExtractorsFactory factory = (ExtractorsFactory)this.target;
      switch(this.index) {
      case 0:
         return ProgressiveMediaSource.Factory.I5(factory);
      default:
         return ProgressiveMediaSource.Factory.tDy(factory);
      }
   }

   @Override
   public DrmSessionManager get(MediaItem mediaItem) {
      // Uses the same target field as above, here cast to DrmSessionManager and passed with the
      // media item to the factory helper; index plays no part.
      return ProgressiveMediaSource.Factory.RANI2zTy((DrmSessionManager)this.target, mediaItem);
   }
}

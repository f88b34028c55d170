/*
 * Listener on video engine info events. Whenever an info with key mdlhitcachesize arrives, it logs
 * the task key and hit cache size under the TTVideoEngineFactory tag. Null infos and all other
 * keys are ignored.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.ss.ttvideoengine.VideoEngineCallback;
import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoEngineInfos;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEngineInfoLogger implements VideoEngineInfoListener {
   public final PlayerHolder owner;

   @Override
   public void onVideoEngineInfos(VideoEngineInfos infos) {
      if (infos != null) {
         if (Intrinsics.areEqual(infos.getKey(), "mdlhitcachesize")) {
            Object[] args = new Object[1];
            String taskKey = infos.getUsingMDLPlayTaskKey();
            long cacheSize = infos.getUsingMDLHitCacheSize();
            // The getClass() result is unused; the call only makes a null owner fail with
            // NullPointerException before logging.
            this.owner.getClass();
            args[0] = "key = " + taskKey + ", cacheSize = " + cacheSize;
            AoLogger.d("TTVideoEngineFactory", args);
         }
      }

   }

   public VideoEngineInfoLogger(PlayerHolder owner, VideoEngineCallback callback) {
      this.owner = owner;
   }
}

/*
 * Builds a direct-URL video source from an item batch. A selector picks a video request, one of
 * its URLs is chosen by comparing the current time with the batch timestamp, and the source's
 * cache key is the MD5 of that URL. mapCodecType turns the request's title string into the encode
 * type.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.source.DirectUrlSource;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class VideoSourceFactory {
   public static final VideoSourceFactory INSTANCE = new VideoSourceFactory();

   public final DirectUrlSource buildSource(ItemBatch videoInfo) {
      Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
      VideoRequest selected = BitrateSelector.INSTANCE.selectUrl(videoInfo, false);
      long timeStamp = videoInfo.timestamp;
      String encodeUrl = "";
      // The current time in seconds is compared with the timestamp: once it is reached, the last
      // URL is used, and before it the first. E.g. timestamp 1000 and now 1000 s picks the last.
      // With no request or no URLs the URL stays empty.
      if (System.currentTimeMillis() / 1000L >= timeStamp) {
         if (selected != null) {
            List<String> encodeUrls = selected.tags;
            if (encodeUrls != null) {
               String url = (String) CollectionsKt.lastOrNull(encodeUrls);
               if (url != null) {
                  encodeUrl = url;
               }
            }
         }
      } else if (selected != null) {
         List<String> encodeUrls = selected.tags;
         if (encodeUrls != null) {
            String url = (String) CollectionsKt.firstOrNull(encodeUrls);
            if (url != null) {
               encodeUrl = url;
            }
         }
      }

      // With no selected request both vid and the codec input are null, so the codec falls back to
      // h265.
      String vid = selected != null ? selected.vid : null;

      String vKey = selected != null ? selected.title : null;
      // Keying the cache by the chosen URL's MD5 maps the same URL to the same cache entry.
      DirectUrlSource source = (new DirectUrlSource.Builder()).setVid(vid).addItem((new DirectUrlSource.UrlItem.Builder()).setEncodeType(this.mapCodecType(vKey)).setUrl(encodeUrl).setCacheKey(TTVideoEngine.computeMD5(encodeUrl)).build()).build();
      Intrinsics.checkExpressionValueIsNotNull(source, "DirectUrlSource.Builder(\u2026   )\n            .build()");
      return source;
   }

   public final String mapCodecType(String codec) {
      // Any codec other than exactly h264 or h266, null included, maps to h265.
      String result = "h265";
      if (codec != null) {
         // Each hash case is confirmed with equals, so only those exact strings match.
         switch(codec.hashCode()) {
         case 3148040:
            if (codec.equals("h264")) {
               result = "h264";
            }
            break;
         case 3148042:
            if (codec.equals("h266")) {
               result = "h266";
            }
         }
      }

      return result;
   }
}

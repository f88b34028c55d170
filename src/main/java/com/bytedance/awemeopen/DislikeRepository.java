/*
 * Sends a dislike for one item to the dislike endpoint and wraps the outcome. dislike builds
 * access-token and app-id headers and posts a JSON body with the author and item ids. It parses a
 * response whose isSuccessful is true into DataSavedState with Gson. Exceptions from the request
 * or from parsing go into ApiResult and are not thrown.
 */
package com.bytedance.awemeopen;

import android.content.Context;

import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.net.AoNet;
import com.bytedance.awemeopen.infra.base.net.AoNetResponse;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeRepository {
  public static final DislikeRepository INSTANCE = new DislikeRepository();
  
  public final ApiResult<DataSavedState> dislike(Context context, String authorId, String itemId, String token) {
    try {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(authorId, "authorId");
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      String appId;
      // A null token or app name becomes an empty header value, so both headers are sent on every
      // request.
      Map headers = MapsKt.mapOf(new Pair[] {
            new Pair<>("access-token", ((token == null) ? "" : token)), new Pair<>("ao-app-id", ((appId = AoEnv.getAppName()) == null) ? "" : appId)
          });
      JSONObject body = new JSONObject();
      body.put("author_id", authorId);
      body.put("item_id", itemId);
      Exception error = null;
      DataSavedState value = null;
      try {
        AoNetResponse response = AoNet.INSTANCE.postJSON("https://open.douyin.com/aweme/open/export_sdk/dislike/item", headers, body);
        // When isSuccessful is false, both the value and the error stay null, so the caller gets
        // neither data nor an exception.
        value = response.isSuccessful() ? GsonHolder.getGson2().fromJson(response.stringBody(), DataSavedState.class) : null;
      } catch (Exception e) {
        error = e;
      } 
      return new ApiResult<>(value, error);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } 
  }
  
  // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

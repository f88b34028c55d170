/*
 * Sends a collect or uncollect request for one item and wraps the outcome in an ApiResult. The
 * JSON body carries the item id, item type and action flag, and the access token travels in a
 * request header. Exceptions are not propagated: those thrown while building or sending the
 * request, and those reported by the response, become the ApiResult's error.
 */
package com.bytedance.awemeopen;

import kotlin.collections.MapsKt;
import android.net.Uri;

import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.infra.base.net.AoFromSource;
import com.bytedance.awemeopen.infra.base.net.AoNet;
import com.bytedance.awemeopen.infra.base.net.AoNetResponse;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class CollectRequester {
    public static final CollectRequester INSTANCE = new CollectRequester();

    /**
     * The result is null whenever the call fails. An ApiResult can hold neither a result nor an
     * error, for example when the response is unsuccessful but reports no throwable.
     */
    public final ApiResult<CollectResult2> collectItem(String token, int itemType, String aid, boolean action) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(aid, "aid");
        CollectResult2 collectResult2 = null;
        Exception e = null;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("item_id", aid);
            jSONObject.put("item_type", itemType);
            jSONObject.put("action", action);
            Map map = MapsKt.emptyMap();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.clear();
            linkedHashMap.putAll(map);
            Uri.Builder buildUpon = Uri.parse("https://open.douyin.com/aweme/open/export_sdk/collect/item").buildUpon();
            // Each map entry with a non-null value becomes a query parameter; entries with null
            // values are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    buildUpon.appendQueryParameter((String) entry.getKey(), value.toString());
                }
            }
            String uri = buildUpon.build().toString();
            Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
            AoNetResponse postJson = AoNet.INSTANCE.postJson(uri, AoFromSource.default_, jSONObject, MapsKt.mapOf(new Pair("access-token", token), new Pair("Content-Type", "application/json")));
            // A throwable reported by the response takes priority. The body is parsed only when no
            // Exception was reported and the response succeeded.
            Throwable throwable = postJson.getThrowable();
            if (throwable instanceof Exception) {
                e = (Exception) throwable;
            } else if (postJson.isSuccessful()) {
                // Gson maps the body onto CollectResult2. A parse failure throws and ends up as
                // the error through the catch below.
                collectResult2 = GsonHolder.getGson2().fromJson(postJson.stringBody(), CollectResult2.class);
            }
        } catch (Exception ex) {
            e = ex;
        }
        return new ApiResult<>(collectResult2, e);
    }
}

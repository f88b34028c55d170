/*
 * Sends a follow or unfollow request. It builds a JSON body, posts it to FOLLOW_URL with the token
 * in an access-token header, and parses the reply with Gson. The outcome comes back as an
 * ApiResult that pairs the parsed FollowResult with any caught exception.
 */
package com.bytedance.awemeopen;

import kotlin.collections.MapsKt;
import android.content.Context;

import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.infra.base.net.AoNet;

import kotlin.Pair;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class FollowApi {
    public static final FollowApi INSTANCE;
    /**
     * Public and non-final, so it can be reassigned at runtime; the static block sets its starting
     * value.
     */
    public static String FOLLOW_URL;

    public final ApiResult<FollowResult> requestFollow(Context context, String secUid, String token, int actionType, Integer followFromPre, Integer followFromLabel, Integer followFromAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(secUid, "secUid");
        Intrinsics.checkNotNullParameter(token, "token");
        // There are three outcomes. A parsed reply gives a set result and a null error. A null
        // response gives both as null. Any exception, including JSON building or Gson parse
        // errors, gives a null result and the exception.
        FollowResult result = null;
        Exception error;

        try {
            String url = FOLLOW_URL;
            JSONObject body = new JSONObject();
            body.put("to_sec_uid", secUid);
            body.put("action_type", actionType);
            // the follow source is only sent when following
            if (actionType == 1) {
                // Each source field is added only when its Integer is non-null; for any other
                // action type all three are ignored.
                if (followFromPre != null) {
                    body.put("follow_from_pre", followFromPre.intValue());

                }

                if (followFromLabel != null) {
                    body.put("follow_from_label", followFromLabel.intValue());
                }

                if (followFromAction != null) {
                    body.put("follow_from_action", followFromAction.intValue());
                }
            }

            String bodyText = body.toString();
            Intrinsics.checkNotNullExpressionValue(bodyText, "body.toString()");
            String response = AoNet.INSTANCE.postWithResponseStr(url, MapsKt.mapOf(new Pair<>("access-token", token), new Pair<>("Content-Type", "application/json")), bodyText);
            if (response != null) {
                error = null;
                result = GsonHolder.getGson2().fromJson(response, FollowResult.class);
            } else {
                error = null;
            }
        } catch (Exception e) {
            error = e;
        }

        return new ApiResult<>(result, error);
    }

    static {
        FOLLOW_URL = "https://open.douyin.com/aweme/open/export_sdk/follow";
        FollowApi instance;
        instance = new FollowApi();
        INSTANCE = instance;
        FOLLOW_URL = "https://open.douyin.com/aweme/open/export_sdk/follow";
    }
}

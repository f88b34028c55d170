/*
 * Builds a GET request for the recommendation feed, fetches it, parses the body into an
 * AwemeListResponse and reports the outcome as an analytics event. fetchFeed copies the non-null
 * arguments, the device id and any extras into an ordered query map, appends each entry to
 * feedUrl, calls AoNet and parses the body with Gson. Any exception on that path is caught and
 * kept, so the method returns an ApiResult instead of throwing. It then picks one outcome (error,
 * null response, null list, empty list or success) and passes it to reportFeedResult. That method
 * logs failures to the exception reporter and sends an ao_feed_request_result event in every case.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.infra.base.env.AoEnv;
import com.bytedance.awemeopen.infra.base.log.AoLogger;
import com.bytedance.awemeopen.infra.base.net.AoNet;
import com.bytedance.awemeopen.infra.base.npth.AoExceptionReporter;
import com.bytedance.awemeopen.infra.base.npth.ErrorPriority;
import com.bytedance.awemeopen.infra.util.ActivityUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

// 推荐流数据仓库
@SuppressLint("HardwareIds")
public final class FeedRepository {
    /**
     * Shared instance, created in the static block below.
     */
    public static final FeedRepository INSTANCE;
    /**
     * Public and non-final; fetchFeed reads it once per call, so reassigning it changes the
     * endpoint for later requests.
     */
    public static String feedUrl;

    static {
        FeedRepository feedRepository = new FeedRepository();
        INSTANCE = feedRepository;
        feedUrl = "https://open.douyin.com/aweme/open/export_sdk/feed";
    }

    /**
     * Each nullable argument is sent only when it is non-null, under the keys written below rather
     * than the argument names: pullType goes out as type, position as pull_type, isSoftInfo as
     * count, size as min_cursor, deviceTime as max_cursor and requestFrom as volume. The same
     * position value is what the result event reports as pull_type.
     */
    public final ApiResult<AwemeListResponse> fetchFeed(Context context, String awemeId,
            List<String> awemeIds,
            String liveId, List<String> liveIds,
            boolean isLiveStart, Integer pullType, Integer position, Integer isSoftInfo,
            Integer size, Integer deviceTime, Double requestFrom,
            Sentinel retryConfig, EmptyMarker2 backoff, Map<String, String> extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        AwemeListResponse response;
        Exception error;
        try {
            // A raw map because the values mix Strings, Integers, a Boolean and a Double; its
            // insertion order becomes the query order.
            Map baseParams = new LinkedHashMap();

            // 设备 id
            String deviceId = AoEnv.getDeviceId();
            // A null or empty device id is left out of the query.
            if (!TextUtils.isEmpty(deviceId)) {
                baseParams.put("device_id", deviceId);
            }

            // 作品 id
            if (awemeId != null) {
                baseParams.put("aweme_id", awemeId);
            }

            // 作品 id 列表
            String idsStr = "";
            // Joins the ids with commas and no trailing comma, so ["a", "b", "c"] gives "a,b,c".
            // An empty list still sends aweme_ids with an empty value, while a null list leaves
            // the key out.
            if (awemeIds != null) {
                int index = 0;
                for (String id : awemeIds) {
                    int nextIndex = index + 1;
                    // index can only turn negative after int overflow past Integer.MAX_VALUE
                    // elements, in which case throwIndexOverflow throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    idsStr = idsStr + id;
                    // A comma follows every id except the last, which is found by comparing the
                    // running index with size() - 1.
                    if (index != awemeIds.size() - 1) {
                        idsStr = idsStr + ",";
                    }
                    index = nextIndex;
                }
                baseParams.put("aweme_ids", idsStr);
            }

            // 直播 id
            if (liveId != null) {
                baseParams.put("live_room_id", liveId);
            }

            // 直播 id 列表
            idsStr = "";
            // Same joining rule as for aweme ids, sent as live_room_ids.
            if (liveIds != null) {
                int index2 = 0;
                for (String id : liveIds) {
                    int nextIndex2 = index2 + 1;
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    idsStr = idsStr + id;
                    if (index2 != liveIds.size() - 1) {
                        idsStr = idsStr + ",";
                    }
                    index2 = nextIndex2;
                }
                baseParams.put("live_room_ids", idsStr);
            }

            // Always sent: true when isLiveStart is false, and the Boolean becomes the text true
            // or false in the URL.
            baseParams.put("filter_live_cell", !isLiveStart);

            // 其他可选参数
            if (pullType != null) {
                baseParams.put("type", pullType);
            }
            if (position != null) {
                baseParams.put("pull_type", position);
            }
            if (isSoftInfo != null) {
                baseParams.put("count", isSoftInfo);
            }
            if (size != null) {
                baseParams.put("min_cursor", size);
            }
            if (deviceTime != null) {
                baseParams.put("max_cursor", deviceTime);
            }
            if (requestFrom != null) {
                baseParams.put("volume", requestFrom);
            }

            // 额外参数
            if (extras != null) {
                // Extras are added last, so an extra whose key was already used above replaces
                // that value and keeps the key's original position.
                Iterator extraIterator = extras.entrySet().iterator();
                while (extraIterator.hasNext()) {
                    Map.Entry extraEntry = (Map.Entry) extraIterator.next();
                    baseParams.put(extraEntry.getKey(), extraEntry.getValue());
                }
            }

            String baseUrl = feedUrl;
            Intrinsics.checkNotNullParameter(baseUrl, "url");
            // A fresh LinkedHashMap copy keeps the insertion order when the query string is built.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.clear();
            linkedHashMap.putAll(baseParams);

            Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
            for (Object keyObj : linkedHashMap.keySet()) {
                String key = (String) keyObj;
                Object paramObj = linkedHashMap.get(key);
                // A null value can only come from extras; such entries are skipped rather than
                // sent as the text null.
                if (paramObj != null) {
                    // appendQueryParameter encodes the key and the value, so ids and extras need
                    // no escaping by the caller.
                    builder.appendQueryParameter(key, paramObj.toString());
                }
            }

            String requestUrl = builder.build().toString();
            Intrinsics.checkNotNullExpressionValue(requestUrl, "uri.toString()");

            // 网络请求
            String raw = AoNet.INSTANCE.getWithResponseStr(requestUrl);
            // A null or zero-length body becomes an error instead of being parsed, so Gson never
            // sees an empty string.
            if (raw != null && raw.length() != 0) {
                // Malformed JSON makes Gson throw, and the catch below turns that into the
                // returned error.
                response = GsonHolder.getGson2().fromJson(raw, AwemeListResponse.class);
                error = null;
            } else {
                response = null;
                error = new Exception("fetchFeed but got empty body result");
            }
        } catch (Exception e) {
            response = null;
            error = e;
        }

        // imprId 由 logPb 提供
        String imprId = null;
        LogPb logPb;
        // imprId stays null when there is no response or the response has no logPb.
        if (response != null && (logPb = response.getLogPb()) != null) {
            imprId = logPb.getImprId();
        }

        // Outcomes are checked in this order: error, then null response, null list, empty list and
        // finally success, so exactly one report goes out per call.
        if (error != null) {
            String msg = error.getMessage();
            if (msg == null) {
                msg = "";
            }
            Integer num = position;
            // Flag 32 (0x20) clears statusCode, which is unknown here; the error is kept, and its
            // message, or an empty string, becomes the reason.
            reportFeedResult(this, false, msg, error, num, imprId, null, null,
                    32);
        } else if (response == null) {
            // Reached when Gson returns null without throwing; 0x24 is 0x20 | 0x4, which clears
            // both statusCode and error.
            reportFeedResult(this, false, "feeditemlist null", null, position,
                    imprId, null, null, 0x24);
        } else {
            List<Aweme> list = response.getAwemeList();
            if (list == null) {
                // Flag 0x4 only clears error, so the response status code is still reported.
                reportFeedResult(this, false, "awemelist_null", null, position,
                        imprId, response.getStatusCode(), null, 0x4);
            } else if (list.size() == 0) {
                reportFeedResult(this, false, "awemelist_size_0", null, position,
                        imprId, response.getStatusCode(), null, 0x4);
            } else {
                reportFeedResult(this, true, "success", null, position, imprId,
                        response.getStatusCode(), null, 0x4);
            }
        }

        // response and error are returned together; both can be null when parsing returned null
        // without an exception.
        return new ApiResult<>(response, error);
    }

    /**
     * Works like a function with default arguments: each set bit in flags replaces the matching
     * argument with its default before use. 0x4 sets error to null, 0x10 sets imprId to an empty
     * string and 0x20 sets statusCode to null; other bits are ignored. For example, flags 0x24
     * clears both error and statusCode and keeps imprId.
     */
    public static void reportFeedResult(FeedRepository receiver, boolean isSuccess,
            String reason, Exception error,
            Integer pullType, String imprId,
            Integer statusCode, String responseStr,
            int flags) {
        // flags 支持默认参数（对齐 Kotlin 的默认入参）
        if ((flags & 0x4) != 0) {
            error = null;
        }
        if ((flags & 0x10) != 0) {
            imprId = "";
        }
        if ((flags & 0x20) != 0) {
            statusCode = null;
        }

        String shortResponseStr = responseStr;
        // responseStr is cut to its first 200 characters for the reports; shorter or null strings
        // pass through unchanged, and every call in fetchFeed passes null.
        if (responseStr != null && responseStr.length() > 200) {
            if (responseStr != null) {
                shortResponseStr = responseStr.substring(0, 200);
                Intrinsics.checkNotNullExpressionValue(shortResponseStr,
                        "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            } else {
                shortResponseStr = null;
            }
        }

        // Failures also go to the exception reporter at priority p1; when no error is given, a new
        // empty Exception is reported so the reporter always receives a throwable.
        if (!isSuccess) {
            AoExceptionReporter exceptionReporter = AoExceptionReporter.INSTANCE;
            ErrorPriority priority = ErrorPriority.p1;
            String detail = StringFormatter.concat("imprId:", imprId, ",short_raw_response:",
                    shortResponseStr);
            Exception exceptionToReport = error != null ? error : new Exception();
            exceptionReporter.report(priority, "ao_feed_request_result", "exception", detail, exceptionToReport);
            // The full responseStr, not the shortened one, is written to the error log.
            AoLogger.e("FeedRepository",
                    StringFormatter.concat("raw feed response:", responseStr));
        }

        // The event is sent for success and failure alike, with is_success set to the text 1 or 0.
        AoEvent.EventBuilder eventBuilder = AoEvent.newBuilder("ao_feed_request_result");
        Object statusCodeParam = statusCode;
        eventBuilder.putParam("status_code", statusCodeParam);
        eventBuilder.putParam("pull_type", pullType);
        eventBuilder.putParam("impr_id", imprId);
        eventBuilder.putParam("is_success", isSuccess ? "1" : "0");
        eventBuilder.putParam("reason", reason);

        String errorStr = null;
        // A stack trace is added only when an error survives; flag 0x4 clears error above, so
        // those calls send none.
        if (error != null) {
            ActivityUtil instance = ActivityUtil.INSTANCE;
            errorStr = instance.stackTraceToString(error);
        }

        eventBuilder.putParam("error_exception", errorStr);
        eventBuilder.putParam("response_str", shortResponseStr);
        eventBuilder.build().report();
    }
}

/*
 * Rewrites every form-encoded POST before it is sent. Each form field is copied into a string map,
 * and its value is either kept or passed through ClickThrottle.encrypt with AppConfig2.requestKey,
 * depending on the URL and field name. Then token, version, channel, appClient and projectId are
 * added, and the map replaces the body as JSON. Other requests pass through unchanged; every
 * ApiService call is a form POST, so all of them are rewritten.
 */
package com.alrafen.news.net

import com.google.gson.Gson
import com.alrafen.news.util.MmkvUtil

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response

import unnamed.AppConfig2
import unnamed.ClickThrottle
import unnamed.ConfigConstants2
import unnamed.Logger

class RequestInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The is-check guarantees that the cast and !! below succeed. An empty form still enters
        // this branch.
        if (request.method == "POST" && request.body is FormBody) {
            // 获取当前请求体
            val newFormBody =
                FormBody.Builder()
            val mBody = request.body as FormBody?
            val map: HashMap<String, String> = HashMap<String, String>()
            // Rules match by substring on the full URL text, so a fragment counts wherever it
            // appears, including in the host or query.
            val url = request.url.toUrl().toString()
            for (i in 0 until mBody!!.size) {
                // Net rule: a value stays plain only when this test holds and the URL is absent
                // from the inner list; otherwise it is encrypted. For example, doublePointSecret
                // on point/receiveDoublePoint stays plain, page on news/getNewsList is encrypted,
                // and any field on prize/getPrizePoint stays plain.
                if (mBody.encodedName(i) == "doublePointSecret"
                    || mBody.encodedName(i) == "errorMsg"
                    || url.contains("report-api.example")
                    || url.contains("v4/point/receiveDailyTaskPoint")
                    || url.contains("v4/point/dailyTaskPoint")
                    || url.contains("v4/point/getEarnPointInfo")
                    || url.contains("prize/getPrizePoint")
                    || url.contains("prize/addVideoRecord")
                ) {
                    if (url.contains("login/doBindWechat")
                        || url.contains("news/getNewsTypeAll")
                        || url.contains("news/getMineNewsTypes")
                        || url.contains("news/changeMineNewsTypes")
                        || url.contains("news/getNewsList")
                        || url.contains("news/getHotSearch")
                        || url.contains("news/v2/getHotSearch")
                        || url.contains("news/getNewsSearch")
                        || url.contains("news/getCollectList")
                        || url.contains("news/collect")
                        || url.contains("news/isCollect")
                        || url.contains("news/v2/getHotSearch")
                        || url.contains("withdraw/submit")
                    ) {
                        // Keys use the percent-encoded name while values use the decoded value. A
                        // repeated field name keeps only its last value.
                        map.put(
                            mBody.encodedName(i),
                            ClickThrottle.encrypt(mBody.value(i), AppConfig2.requestKey))
                    } else
                        map[mBody.encodedName(i)] = mBody.value(i)
                } else {
                    map[mBody.encodedName(i)] =
                        ClickThrottle.encrypt(mBody.value(i), AppConfig2.requestKey)
                }
                newFormBody.add(mBody.name(i), mBody.value(i))
            }
            val token = MmkvUtil.get("", "token")
            // The cast throws if the stored token is null or not a String.
            map["token"] = token as String
            // These five fields are written after the loop, so they overwrite any same-named form
            // fields and are never encrypted.
            map["version"] = ConfigConstants2.version
            map["channel"] = ConfigConstants2.channel
            map["appClient"] = AppConfig2.appClient
            map["projectId"] = AppConfig2.projectId
            // 日志中不输出明文token
            Logger.d("token--------->" + (if (token.isEmpty()) "" else "***"))
            Logger.d("version--------->" + ConfigConstants2.version)
            Logger.d("channel--------->" + ConfigConstants2.channel)
            Logger.d("appClient--------->" + AppConfig2.appClient)
            Logger.d("projectId--------->" + AppConfig2.projectId)
            Logger.d("cqw--------->" + Gson().toJson(map.filterKeys { it != "token" }))
            // The server receives a JSON object of strings instead of form encoding. HashMap gives
            // no fixed key order.
            val requestBody = RequestBody.create(
                "application/json;charset=utf-8".toMediaTypeOrNull(), Gson().toJson(map))
            // 2. 重构request
            request = request.newBuilder()
                // 把创建的requestBody添加至请求当中
                .post(requestBody)
                .build()
        }
        return chain.proceed(request)
    }
}

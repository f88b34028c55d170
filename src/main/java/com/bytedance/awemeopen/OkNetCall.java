/*
 * Turns a BdpHostRequest into a ready OkHttp Call. The constructor derives a client with the
 * request's timeouts, wraps the upload body, copies the headers and builds the Request. The Call
 * is only created here; sending it is left to whoever executes or enqueues it.
 */
package com.bytedance.awemeopen;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

public class OkNetCall {
    public final String TAG;

    public final CustomRequestBody requestBody;
    public final OkHttpClient okHttpClient;
    public final Request okRequest;
    public final BdpHostRequest bdpRequest;
    public final Call call;

    public OkNetCall(OkHttpClient okHttpClient, BdpHostRequest mBdpRequest) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(mBdpRequest, "mBdpRequest");
        this.bdpRequest = mBdpRequest;
        this.TAG = "BdpOkNetCall";
        // newBuilder shares the original client's connection pool and dispatcher, while this call
        // gets its own connect, read and write timeouts in milliseconds.
        this.okHttpClient = okHttpClient.newBuilder().connectTimeout(mBdpRequest.getConnectTimeout(), TimeUnit.MILLISECONDS).readTimeout(mBdpRequest.getReadTimeout(), TimeUnit.MILLISECONDS).writeTimeout(mBdpRequest.getWriteTimeout(), TimeUnit.MILLISECONDS).build();
        UploadBody uploadBody = mBdpRequest.getRequestBody();
        // A request without an upload body gets a null body.
        this.requestBody = uploadBody != null ? new CustomRequestBody(uploadBody) : null;
        Request.Builder requestBuilder = (new Request.Builder()).url(mBdpRequest.getUrl());
        HttpHeaders bdpHeaders = mBdpRequest.getHeaders();
        Intrinsics.checkNotNullParameter(bdpHeaders, "bdpHeaders");
        Headers.Builder builder = new Headers.Builder();

        for (HttpHeaders.HeaderEntry entry : bdpHeaders.entries) {
            // add keeps duplicate header names and their order.
            builder.add(entry.name, entry.value);
        }

        Headers headers = builder.build();
        Intrinsics.checkNotNullExpressionValue(headers, "builder.build()");
        // OkHttp rejects a null body for methods that need one, such as POST, and any body for
        // GET. In those cases it throws IllegalArgumentException here.
        Request request = requestBuilder.headers(headers).method(mBdpRequest.getMethod(), this.requestBody).build();
        Intrinsics.checkNotNullExpressionValue(request, "Request.Builder()\n      …ody)\n            .build()");
        this.okRequest = request;
        this.call = this.okHttpClient.newCall(this.okRequest);
    }
}

/*
 * Supplies network calls backed by one OkHttpClient that is built lazily with a HostSettings
 * interceptor. Every request, including the first, is wrapped in an OkNetCall together with that
 * client.
 */
package com.bytedance.awemeopen.infra.plugs.okhttp;

import androidx.annotation.NonNull;

import com.bytedance.awemeopen.BdpHostRequest;
import com.bytedance.awemeopen.OkNetCall;
import com.bytedance.awemeopen.servicesapi.network.AoNetworkService;

import com.alrafen.news.net.HostSettings;

import okhttp3.OkHttpClient;

public class AoNetworkServiceOkHttpImpl implements AoNetworkService {
    public OkHttpClient client = null;

    @Override
    public OkNetCall executeRequest(@NonNull BdpHostRequest request) {
        // The client is created on the first request and reused afterwards, so the interceptor
        // chain is fixed from then on.
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new HostSettings()).build();
        }
        return new OkNetCall(client, request);
    }

    @Override
    public int getTimeout() {
        return 1;
    }
}

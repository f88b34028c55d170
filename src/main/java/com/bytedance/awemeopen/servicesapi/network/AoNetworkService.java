/*
 * Network contract that exposes a timeout value and executes a BdpHostRequest, returning an
 * OkNetCall for it.
 */
package com.bytedance.awemeopen.servicesapi.network;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.BdpHostRequest;
import com.bytedance.awemeopen.OkNetCall;

public interface AoNetworkService extends AoService {
    int getTimeout();

    OkNetCall executeRequest(BdpHostRequest request);
}

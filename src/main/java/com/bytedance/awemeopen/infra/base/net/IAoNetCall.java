package com.bytedance.awemeopen.infra.base.net;

/**
 * One single-use HTTP call made from an AoNetRequest.
 */
public interface IAoNetCall {
    AoNetResponse execute();

    void cancel();

    AoNetRequest getRequest();
}

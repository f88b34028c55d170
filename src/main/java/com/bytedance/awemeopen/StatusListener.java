package com.bytedance.awemeopen;

/**
 * Reports a status code and message, with a detailed variant that also carries sdk and server
 * codes.
 */
public interface StatusListener {
   void onStatus(int errorCode, String errorMsg);

   void onStatusDetail(int errorCodeDetail, String errorMsgDetail, int sdkCode, int serverCode);
}

/*
 * Result callback for a web report: it either finished or failed with a code and message.
 */
package com.bytedance.awemeopen;

public interface WebReportCallback {
  void onReportFinished();
  
  void onReportError(int code, String message);
}

/*
 * Lists the actions that can trigger a login, each with a reported string that here always equals
 * the constant's name.
 */
package com.bytedance.awemeopen.domain.login.constant;

public enum LoginTriggerSourceType {
  follow("follow"),
  like("like"),
  share("share"),
  report("report"),
  anchor_click("anchor_click"),
  collect("collect"),
  collect_mix("collect_mix");

  private final String uploadValue;

  LoginTriggerSourceType(String value) {
    this.uploadValue = value;
  }

  public final String getUploadValue() {
    return uploadValue;
  }

  /**
   * Only follow and like map to an event source, "video_follow" and "video_like". share, report,
   * anchor_click, collect and collect_mix each yield an empty string.
   */
  public final String convertToEventSource() {
    String eventSource;
    switch (this) {
      case follow:
        eventSource = "video_follow";
        break;
      case like:
        eventSource = "video_like";
        break;
      default:
        eventSource = "";
    }

    return eventSource;
  }
}

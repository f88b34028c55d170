/*
 * Reports a first_frame event. reportEvent puts the entry point, first-frame source, cost,
 * position and the author, group, impression and source-group ids into an AoEvent. It then builds
 * the event with the given ParamsProvider and its own EventReporter's common params and sends it.
 * onRecycle does nothing.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FirstFrameReporter implements IConfigService {

  /**
   * Created with this reporter; only its commonParams are read, at every build.
   */
  public final EventReporter reporter = new EventReporter();

  @Override
  public void reportEvent(String enterFrom,
      String firstFrameFrom,
      long firstFrameCost,
      int firstFramePosition,
      String authorId,
      String groupId,
      String imprId,
      String fromGroupId,
      ParamsProvider paramsProvider) {
    Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
    Intrinsics.checkNotNullParameter(firstFrameFrom, "firstFrameFrom");
    Intrinsics.checkNotNullParameter(authorId, "authorId");
    Intrinsics.checkNotNullParameter(groupId, "groupId");
    Intrinsics.checkNotNullParameter(imprId, "imprId");
    Intrinsics.checkNotNullParameter(fromGroupId, "fromGroupId");
    // cost and position are boxed to Long and Integer for putParam; paramsProvider is not
    // null-checked and goes to build as given.
    AoEvent.newBuilder("first_frame").putParam("enter_from", enterFrom).putParam("first_frame_from", firstFrameFrom)
        .putParam("first_frame_cost", Long.valueOf(firstFrameCost)).putParam("first_frame_position", Integer.valueOf(firstFramePosition))
        .putParam("author_id", authorId).putParam("group_id", groupId).putParam("impr_id", imprId).putParam("from_group_id", fromGroupId)
        .build(paramsProvider, null, reporter.commonParams).report();
  }

  @Override
  public void onRecycle() {
  }
}

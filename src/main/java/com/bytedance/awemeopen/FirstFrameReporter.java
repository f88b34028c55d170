package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class FirstFrameReporter implements IConfigService {

  public final UnusedModelJ reporter = new UnusedModelJ();

  @Override
  public void reportFirstFrame(String enterFrom,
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
    EventBuilder.create("first_frame").put("enter_from", enterFrom).put("first_frame_from", firstFrameFrom)
        .put("first_frame_cost", Long.valueOf(firstFrameCost)).put("first_frame_position", Integer.valueOf(firstFramePosition))
        .put("author_id", authorId).put("group_id", groupId).put("impr_id", imprId).put("from_group_id", fromGroupId)
        .putParams(paramsProvider, null).send();
  }

  @Override
  public void onRecycle() {
  }
}

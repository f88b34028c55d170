/*
 * Builds and reports analytics events through AoEvent. Each report method first checks its
 * required strings for null. It then adds its arguments under fixed keys to a builder named by the
 * first argument. Finally it builds with the caller's provider and the shared commonParams and
 * reports at once. Booleans go out as 1 or 0, and ints are boxed.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {
  /**
   * Passed to every event build; null until setCommonParams is called.
   */
  public ParamsProvider commonParams;
  
  /**
   * Replaces the shared provider; only events built after this call use the new one.
   */
  public final void setCommonParams(ParamsProvider commonParams) {
    this.commonParams = commonParams;
  }
  
  /**
   * enterFrom, pageName, sourceTypeField, sourcePage and provider are not null-checked here and
   * are passed to putParam as given.
   */
  public final void reportProductShowEvent(String productName, String eventOriginFeature, String requestId, String authorId, String groupId, int followStatus, String productId, String logExtra, String cid, String commodityId, int commodityType, String ecomGroupType, String enterFrom, String ecomEntranceForm, String pageName, String sourceTypeField, String sourcePage, boolean isFirstEnter, ParamsProvider provider) {
    Intrinsics.checkNotNullParameter(productName, "productName");
    Intrinsics.checkNotNullParameter(eventOriginFeature, "eventOriginFeature");
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(authorId, "authorId");
    Intrinsics.checkNotNullParameter(groupId, "groupId");
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(logExtra, "logExtra");
    Intrinsics.checkNotNullParameter(cid, "cid");
    Intrinsics.checkNotNullParameter(commodityId, "commodityId");
    Intrinsics.checkNotNullParameter(ecomGroupType, "ecomGroupType");
    Intrinsics.checkNotNullParameter(ecomEntranceForm, "ecomEntranceForm");
    // isFirstEnter becomes is_first, with true giving 1 and false giving 0, and sourceTypeField is
    // sent as new_source_type. build gets provider, null and commonParams in that order.
    AoEvent.newBuilder(productName).putParam("enter_from", enterFrom).putParam("EVENT_ORIGIN_FEATURE", eventOriginFeature).putParam("author_id", authorId).putParam("request_id", requestId).putParam("follow_status", Integer.valueOf(followStatus)).putParam("product_id", productId).putParam("log_extra", logExtra).putParam("cid", cid).putParam("commodity_id", commodityId).putParam("commodity_type", Integer.valueOf(commodityType)).putParam("ecom_group_type", ecomGroupType).putParam("ecom_entrance_form", ecomEntranceForm).putParam("page_name", pageName).putParam("source_page", sourcePage).putParam("new_source_type", sourceTypeField).putParam("group_id", groupId).putParam("is_first", Integer.valueOf(isFirstEnter ? 1 : 0)).build(provider, null, this.commonParams).report();
  }
  
  /**
   * Takes the same data as the show event plus clickAction, but the trailing parameters come in a
   * different order. After ecomEntranceForm come sourcePage, clickAction, pageName and
   * sourceTypeField, so a call copied from reportProductShowEvent would put values in the wrong
   * slots.
   */
  public final void reportProductClickEvent(String productName, String eventOriginFeature, String requestId, String authorId, String groupId, int followStatus, String productId, String logExtra, String cid, String commodityId, int commodityType, String ecomGroupType, String enterFrom, String ecomEntranceForm, String sourcePage, String clickAction, String pageName, String sourceTypeField, boolean isFirstEnter, ParamsProvider provider) {
    Intrinsics.checkNotNullParameter(productName, "productName");
    Intrinsics.checkNotNullParameter(eventOriginFeature, "eventOriginFeature");
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(authorId, "authorId");
    Intrinsics.checkNotNullParameter(groupId, "groupId");
    Intrinsics.checkNotNullParameter(productId, "productId");
    Intrinsics.checkNotNullParameter(logExtra, "logExtra");
    Intrinsics.checkNotNullParameter(cid, "cid");
    Intrinsics.checkNotNullParameter(commodityId, "commodityId");
    Intrinsics.checkNotNullParameter(ecomGroupType, "ecomGroupType");
    Intrinsics.checkNotNullParameter(ecomEntranceForm, "ecomEntranceForm");
    // clickAction is sent as click_area; the other keys match those of reportProductShowEvent.
    AoEvent.newBuilder(productName).putParam("EVENT_ORIGIN_FEATURE", eventOriginFeature).putParam("author_id", authorId).putParam("request_id", requestId).putParam("follow_status", Integer.valueOf(followStatus)).putParam("product_id", productId).putParam("log_extra", logExtra).putParam("cid", cid).putParam("commodity_id", commodityId).putParam("commodity_type", Integer.valueOf(commodityType)).putParam("ecom_group_type", ecomGroupType).putParam("enter_from", enterFrom).putParam("ecom_entrance_form", ecomEntranceForm).putParam("source_page", sourcePage).putParam("page_name", pageName).putParam("new_source_type", sourceTypeField).putParam("click_area", clickAction).putParam("group_id", groupId).putParam("is_first", Integer.valueOf(isFirstEnter ? 1 : 0)).build(provider, null, this.commonParams).report();
  }
  
  /**
   * Reports an event named by eventName with entry details and user and group ids; all six strings
   * must be non-null.
   */
  public final void reportHistoryEvent(String eventName, String enterFrom, String enterMethod, String authorId, String groupId, String toUserId, ParamsProvider provider) {
    Intrinsics.checkNotNullParameter(eventName, "eventName");
    Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
    Intrinsics.checkNotNullParameter(enterMethod, "enterMethod");
    Intrinsics.checkNotNullParameter(authorId, "authorId");
    Intrinsics.checkNotNullParameter(groupId, "groupId");
    Intrinsics.checkNotNullParameter(toUserId, "toUserId");
    AoEvent.newBuilder(eventName).putParam("enter_from", enterFrom).putParam("enter_method", enterMethod).putParam("author_id", authorId).putParam("group_id", groupId).putParam("to_user_id", toUserId).build(provider, null, this.commonParams).report();
  }
}

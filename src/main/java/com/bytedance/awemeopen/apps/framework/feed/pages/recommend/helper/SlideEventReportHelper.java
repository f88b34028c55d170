/*
 * Reports a slide event each time the pager selects a new page, choosing an up-slide report when
 * the new position is greater than the previous one and a down-slide report otherwise. Both report
 * paths read the items at the two positions from the view model's current list state and send
 * nothing unless both exist. The previous and current positions are kept as fields, and the
 * previous one is updated only after the report has been sent.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.helper;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.LogPb;
import com.bytedance.awemeopen.User;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视频上下滑的监听
 */
public final class SlideEventReportHelper extends ViewPager.SimpleOnPageChangeListener {
    // region data
    private final FeedPagerListViewModel vm;
    /**
     * Position selected before the current one; starts at 0 because the constructor leaves it
     * unset, and onPageSelected overwrites it on every call.
     */
    private int lastPage;
    private int selectedPage;
    // endregion

    public SlideEventReportHelper(FeedPagerListViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.vm = vm;
        // Stays -1 until the first onPageSelected call.
        this.selectedPage = -1;
    }

    // region getter and setter
    public final FeedPagerListViewModel getVm() {
        return this.vm;
    }

    public final int getMLastPage() {
        return this.lastPage;
    }

    public final void setMLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public final int getMSelectedPage() {
        return this.selectedPage;
    }

    public final void setMSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }
    // endregion


    private final Aweme getAweme(int position) {
        // Returns null at any of the following steps: when the live data has no value, when the
        // state has no list, when the position is outside the list, or when the item there is
        // null. getOrNull also returns null for negative positions, so an index of -1 is handled
        // here.
        ListState value = this.vm.listStateLiveData.getValue();
        if (value == null) {
            return null;
        } else {
            List<AwemeItemData> list = (List<AwemeItemData>) value.currentList;
            if (list == null) {
                return null;
            } else {
                // 找到这个位置的视频：存在 or null
                AwemeItemData itemInfo = null;
                itemInfo = (AwemeItemData) CollectionsKt.getOrNull(list, position);
                if (itemInfo == null) {
                    return null;
                } else {
                    return itemInfo.aweme;
                }
            }
        }
    }

    /**
     * Sends the report only when both positions resolve to an item. The uid is taken from the
     * author of the item being left, and the impression id from the log data of the item being
     * entered; a null at either step becomes an empty string.
     */
    private final void reportSlideDown(int fromPosition, int toPosition) {
        Aweme aweme = this.getAweme(fromPosition);
        if (aweme != null) {
            Aweme toAweme = this.getAweme(toPosition);
            if (toAweme != null) {
                IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
                User author = aweme.getAuthor();
                String uid = author != null ? author.getUid() : null;
                if (uid == null) {
                    uid = "";
                }
                String fromAid = aweme.getAid();
                String toAid = toAweme.getAid();
                LogPb logPb = toAweme.getLogPb();
                String impressionId = logPb != null ? logPb.getImpressionId() : null;
                if (impressionId == null) {
                    impressionId = "";
                }
                service.reportHomepageHotSlideDown("homepage_hot", uid, fromAid, toAid, impressionId, null);
            }
        }
    }

    /**
     * Same lookups and null handling as reportSlideDown; only the service method called differs.
     */
    private final void reportSlideUp(int fromPosition, int toPosition) {
        Aweme aweme = this.getAweme(fromPosition);
        if (aweme != null) {
            Aweme toAweme = this.getAweme(toPosition);
            if (toAweme != null) {
                IEventReportService service = AoServiceManager.INSTANCE.get(IEventReportService.class);
                User author = aweme.getAuthor();
                String uid = author != null ? author.getUid() : null;
                if (uid == null) {
                    uid = "";
                }
                String fromAid = aweme.getAid();
                String toAid = toAweme.getAid();
                LogPb logPb = toAweme.getLogPb();
                String impressionId = logPb != null ? logPb.getImpressionId() : null;
                if (impressionId == null) {
                    impressionId = "";
                }
                service.reportHomepageHotSlideUp("homepage_hot", uid, fromAid, toAid, impressionId, null);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.selectedPage = position;
        // Example: lastPage 2, position 3 reports up from 2 to 3, while position 1 reports down
        // from 2 to 1. Equal positions take the down branch, including a first selection of page 0
        // while lastPage is still 0.
        if (this.selectedPage > this.lastPage) {    // 当前页面位置，比上次播放的位置大？
            this.reportSlideUp(this.lastPage, this.selectedPage);   // 上滑
        } else {
            this.reportSlideDown(this.lastPage, this.selectedPage); // 下滑
        }

        // Updated after reporting, so the report above still sees the previous position.
        this.lastPage = position;
    }

}

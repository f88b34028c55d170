/*
 * Produces a fixed user speed ranking of seven entries and publishes it through rankingLiveData.
 * Callers set networkType and rankType and then call loadRanking. It selects one of four
 * hard-coded tables from that pair and posts a newly built list, or an empty one when the pair
 * matches none.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoundUserSpViewModel extends BaseViewModel<Object> {
    /**
     * Each loadRanking call delivers a new list object to observers.
     */
    public final MutableLiveData<List<FoundUserSpModel>> rankingLiveData = new MutableLiveData<>();
    /**
     * Matched by exact, null-safe equality; only "宽带网络" and "移动网络" lead to data.
     */
    public String networkType = "宽带网络";
    /**
     * Only "下载榜" and "上传榜" are recognized under either network type.
     */
    public String rankType = "下载榜";

    public final void loadRanking() {
        // Raw List type; every element added below is a FoundUserSpModel.
        List list = new ArrayList();
        if (Intrinsics.areEqual(networkType, "宽带网络")) {
            if (Intrinsics.areEqual(rankType, "下载榜")) {
                // In every table the first argument runs "1" to "7" in list order, so
                // FoundUserSpAdapter gives badges to exactly the first three rows.
                list.add(new FoundUserSpModel("1", "1199.75", "杭州", "移动"));
                list.add(new FoundUserSpModel("2", "1199.41", "运城", "联通"));
                list.add(new FoundUserSpModel("3", "1199.15", "衡水", "电信"));
                list.add(new FoundUserSpModel("4", "1199.02", "运城", "联通"));
                list.add(new FoundUserSpModel("5", "1198.12", "台州", "移动"));
                list.add(new FoundUserSpModel("6", "1197.89", "上海", "联通"));
                list.add(new FoundUserSpModel("7", "1197.74", "合肥", "联通"));
            } else if (Intrinsics.areEqual(rankType, "上传榜")) {
                list.add(new FoundUserSpModel("1", "1197.62", "上海", "电信"));
                list.add(new FoundUserSpModel("2", "399.98", "贺州", "电信"));
                list.add(new FoundUserSpModel("3", "399.97", "南昌", "移动"));
                list.add(new FoundUserSpModel("4", "399.87", "娄底", "联通"));
                list.add(new FoundUserSpModel("5", "399.84", "南京", "联通"));
                list.add(new FoundUserSpModel("6", "399.77", "北京", "联通"));
                list.add(new FoundUserSpModel("7", "399.69", "黄冈", "电信"));
            }
        } else if (Intrinsics.areEqual(networkType, "移动网络")) {
            if (Intrinsics.areEqual(rankType, "下载榜")) {
                list.add(new FoundUserSpModel("1", "1133.61", "宜昌", "电信"));
                list.add(new FoundUserSpModel("2", "1128.29", "杭州", "移动"));
                list.add(new FoundUserSpModel("3", "1094.74", "北京", "移动"));
                list.add(new FoundUserSpModel("4", "1094.38", "北京", "电信"));
                list.add(new FoundUserSpModel("5", "1091.57", "太原", "移动"));
                list.add(new FoundUserSpModel("6", "1066.05", "昆明", "移动"));
                list.add(new FoundUserSpModel("7", "1051.51", "广州", "电信"));
            } else if (Intrinsics.areEqual(rankType, "上传榜")) {
                list.add(new FoundUserSpModel("1", "979.88", "昆明", "移动"));
                list.add(new FoundUserSpModel("2", "904.32", "昆明", "联通"));
                list.add(new FoundUserSpModel("3", "640.72", "洛阳", "电信"));
                list.add(new FoundUserSpModel("4", "623.39", "福州", "联通"));
                list.add(new FoundUserSpModel("5", "622.18", "昆明", "移动"));
                list.add(new FoundUserSpModel("6", "553.82", "昆明", "联通"));
                list.add(new FoundUserSpModel("7", "463.89", "驻马店", "联通"));
            }
        }
        // Runs even when no table matched, so an unknown pair replaces the previous ranking with
        // an empty list. setValue must be called on the main thread.
        rankingLiveData.setValue(list);
    }
}

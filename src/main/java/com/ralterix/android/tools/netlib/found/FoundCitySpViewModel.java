/*
 * Builds a fixed ranking of eight regions with their values and publishes it through
 * rankingLiveData. loadRanking picks one of four hard-coded tables from the pair networkType and
 * rankType, so callers set those two public fields first and then call loadRanking. Each call
 * builds a new list. A pair other than the four known ones publishes an empty list.
 */
package com.ralterix.android.tools.netlib.found;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.android.tools.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoundCitySpViewModel extends BaseViewModel<Object> {
    /**
     * Observers receive a new list object each time loadRanking runs.
     */
    public final MutableLiveData<List<FoundCitySpModel>> rankingLiveData = new MutableLiveData<>();
    /**
     * Compared by exact, null-safe string equality in loadRanking, and only "宽带网络" and "移动网络"
     * select data; null or any other value yields an empty list.
     */
    public String networkType = "宽带网络";
    /**
     * Only "下载榜" and "上传榜" are recognized, and each network type has one table for each of them.
     */
    public String rankType = "下载榜";

    public final void loadRanking() {
        // Raw List type; every element added below is a FoundCitySpModel.
        List list = new ArrayList();
        if (Intrinsics.areEqual(networkType, "宽带网络")) {
            if (Intrinsics.areEqual(rankType, "下载榜")) {
                // In every table the first argument runs "1" to "8" in list order, so
                // FoundCitySpAdapter gives badges to exactly the first three rows.
                list.add(new FoundCitySpModel("1", "山西", "118.67"));
                list.add(new FoundCitySpModel("2", "辽宁", "118.54"));
                list.add(new FoundCitySpModel("3", "吉林", "116.97"));
                list.add(new FoundCitySpModel("4", "黑龙江", "111.83"));
                list.add(new FoundCitySpModel("5", "上海", "106.04"));
                list.add(new FoundCitySpModel("6", "福建", "98.12"));
                list.add(new FoundCitySpModel("7", "浙江", "96.83"));
                list.add(new FoundCitySpModel("8", "湖北", "95.99"));
            } else if (Intrinsics.areEqual(rankType, "上传榜")) {
                list.add(new FoundCitySpModel("1", "内蒙古", "65.8"));
                list.add(new FoundCitySpModel("2", "宁夏", "60.76"));
                list.add(new FoundCitySpModel("3", "河北", "57.09"));
                list.add(new FoundCitySpModel("4", "河南", "55.76"));
                list.add(new FoundCitySpModel("5", "江西", "54.58"));
                list.add(new FoundCitySpModel("6", "天津", "53.53"));
                list.add(new FoundCitySpModel("7", "广西", "51.71"));
                list.add(new FoundCitySpModel("8", "吉林", "49.11"));
            }
        } else if (Intrinsics.areEqual(networkType, "移动网络")) {
            if (Intrinsics.areEqual(rankType, "下载榜")) {
                list.add(new FoundCitySpModel("1", "浙江", "217.1"));
                list.add(new FoundCitySpModel("2", "山西", "108.56"));
                list.add(new FoundCitySpModel("3", "江苏", "102.59"));
                list.add(new FoundCitySpModel("4", "北京", "95.07"));
                list.add(new FoundCitySpModel("5", "福建", "93.8"));
                list.add(new FoundCitySpModel("6", "上海", "87.08"));
                list.add(new FoundCitySpModel("7", "山东", "79.53"));
                list.add(new FoundCitySpModel("8", "安徽", "79.22"));
            } else if (Intrinsics.areEqual(rankType, "上传榜")) {
                list.add(new FoundCitySpModel("1", "天津", "42.25"));
                list.add(new FoundCitySpModel("2", "浙江", "41.47"));
                list.add(new FoundCitySpModel("3", "宁夏", "38.34"));
                list.add(new FoundCitySpModel("4", "河南", "37.99"));
                list.add(new FoundCitySpModel("5", "黑龙江", "37.96"));
                list.add(new FoundCitySpModel("6", "山东", "37.45"));
                list.add(new FoundCitySpModel("7", "河北", "37.26"));
                list.add(new FoundCitySpModel("8", "山西", "37.19"));
            }
        }
        // setValue is the main-thread LiveData setter, so loadRanking must be called on the main
        // thread. An unmatched pair still reaches this line and posts an empty list in place of
        // the previous one.
        rankingLiveData.setValue(list);
    }
}

/*
 * View model holding two observable request values for an image: its load options and a pair of
 * URL strings.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions;

import kotlin.Pair;

public final class ImageViewModel extends BaseViewModel2 {

    // 图片选项请求
    public final ObservableValue<AoLoadImageOptions> imageOptionsLiveData = new ObservableValue<>();
    // 图片url请求
    public final ObservableValue<Pair<String, String>> urlPairLiveData = new ObservableValue<>();

}

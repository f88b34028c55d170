package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.bean.LimitReceivePointBean
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository

/**
 * The short-video tab's requests: task-centre info, the video red packet, the floating red packet,
 * and the doubled gold.
 */
class ShortVideoViewModel : BaseViewModel<BaseRepository>() {
    fun centerInfo(onSuccess: () -> Unit) = launch({ fetchCenterInfo() }, { handleCenterInfo(it, onSuccess) })

    fun receiveShortVideoPoint(receiveType: Int, onSuccess: (LimitReceivePointBean) -> Unit, onReceiveLimit: () -> Unit = {}) =
        launch({ receiveShortVideoPoint(receiveType) }, { handleShortVideoPointResult(it, onSuccess, onReceiveLimit) })

    fun receiveFloatPackagePoint(point: Int, onSuccess: (LimitReceivePointBean) -> Unit, onReceiveLimit: () -> Unit) =
        launch({ receiveFloatPackagePoint(point) }, { handleFloatPackageResult(it, onSuccess, onReceiveLimit) })

    fun receiveDoublePoint(doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) =
        launch({ receiveDoublePointWithSecret(doublePointSecret) }, { handleDoublePointResult(it, 0) { data -> onSuccess(data as ReceiveGoldData) } })
}

/*
 * Keeps only the list items ArticleFilter.isVideo accepts, replacing awemeList in place and
 * returning the same object; a null data or list stays null.
 */
package com.bytedance.awemeopen.domain.mix

import com.bytedance.awemeopen.AwemeDataResponse
import com.bytedance.awemeopen.ArticleFilter

/**
 * 获取合集视频列表
 * 使用转换器对数据进行过滤和转换
 */
object GetMixAwemeListTransform : (AwemeDataResponse) -> AwemeDataResponse {
    override fun invoke(it: AwemeDataResponse): AwemeDataResponse {
        it.data?.awemeList = it.data?.awemeList?.filter { aweme ->
           ArticleFilter.isVideo(aweme)
        }
        return it
    }
}

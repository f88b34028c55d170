package com.ralterix.android.tools.netlib

import java.util.ArrayList

/**
 * One instance per bean, all sharing resultList. The callback fires on the call that makes
 * resultList as long as list, with entries in the order they finished.
 */
internal class TestSpeedResultCallback(
    private val bean: RemoveObstaclesTestSpeedBean,
    private val resultList: ArrayList<RemoveObstaclesTestSpeedBean>,
    private val list: ArrayList<RemoveObstaclesTestSpeedBean>,
    private val callback: (ArrayList<RemoveObstaclesTestSpeedBean>) -> Unit
) : (Long) -> Unit {
    override fun invoke(speed: Long) {
        // A result of -1 is stored as 9999
        bean.speed = if (speed == -1L) 9999 else speed
        resultList.add(bean)
        // Report once every bean in the list has a result
        if (resultList.size == list.size) {
            callback.invoke(resultList)
        }
    }

}

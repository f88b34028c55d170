package com.ralterix.android.tools.netlib

/**
 * 创建 SpeedTestController 实例
 *
 * 作为伴生对象 instance 属性的初始化函数使用，每次调用都会新建一个实例
 */
object SpeedTestControllerFactory : () -> SpeedTestController {

    /**
     * Each call builds a new controller, and nothing is cached here.
     */
    override fun invoke(): SpeedTestController {
        return SpeedTestController()
    }
}

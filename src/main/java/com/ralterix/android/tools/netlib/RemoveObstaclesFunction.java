/*
 * Fifteen troubleshooting functions are fixed as enum constants, and each carries the display
 * title passed in its declaration, read back through getTitle. The second set of static names
 * points at the same fifteen instances rather than adding constants. Either name can therefore be
 * used and compares equal with ==, while values() and ordinal() still see only the fifteen.
 */
package com.ralterix.android.tools.netlib;

public enum RemoveObstaclesFunction {
    function1("异常诊断"),
    function2("上不了网"),
    function3("上网慢"),
    function4("下载慢"),
    function5("打不开网页"),
    function6("玩游戏卡"),
    function7("看视频卡"),
    function8("看直播卡"),
    function9("网络优化"),
    function10("手机归属地"),
    function11("视频测速"),
    function12("游戏测速"),
    function13("直播测速"),
    function14("WiFi分析"),
    function15("蹭网检测");

    // The names the troubleshooting grid (RemoveObstaclesFragment) gives the same functions, in order.
    public static final RemoveObstaclesFunction NETWORK_TEST = function1, SPEED_UP = function2, cleanLjTitleName = function3,
            cleanYqTitleName = function4, cleanDpTitleName = function5, cleanFillerTitleName = function6,
            cleanPackageNameTitleName = function7, TMoShanWang = function8, Tcheck = function9, PHONE = function10,
            VIDEO = function11, GAME = function12, STREAM = function13, WIFI = function14, SCANNING = function15;

    private final String functionDesc;

    RemoveObstaclesFunction(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    /**
     * Returns the title from the constant's declaration; it is set once in the constructor and
     * never changes.
     */
    public final String getTitle() {
        return functionDesc;
    }
}

/*
 * Nine speed-test categories, each fixed to the display title given in its declaration and read
 * back through getTitle; a title never changes after construction.
 */
package com.ralterix.android.tools.netlib;

public enum TestSpeedEnum {
    VIDEO("视频测速"),
    NEWS("新闻测速"),
    SECOND_NEWS("资讯测速"),
    GAME("游戏测速"),
    STREAM("直播测速"),
    TICKET("购票测速"),
    SEARCH("搜索测速"),
    CLASS("上网课测速"),
    SHOPPING("购物测速");

    private final String title;

    TestSpeedEnum(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}

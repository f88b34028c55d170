/*
 * Holds default settings for a group of network-diagnosis screens: layout and drawable resource
 * ids, grid span and spacing values, colours, item lists, and user-facing text and format
 * templates. Every value is set by a field initializer, and colour fields are parsed once from hex
 * strings through the static parseColorOrDefault helper while the instance is built. There are no
 * setters, so scalar and string values stay as initialized. The four-argument item lists are
 * mutable ArrayLists that the getters return directly, so contents changed by one caller are what
 * the next caller sees. Because the class is Serializable, a deserialized copy takes its values
 * from the stream rather than from these initializers.
 */
package com.ralterix.android.tools.netlib;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes it, and bytes written before the
 * change then fail to read back with InvalidClassException. Serializing an instance also writes
 * the four-argument item lists, so their element types must be serializable too, or writeObject
 * throws NotSerializableException.
 */
public final class RemoveObstaclesConfig implements Serializable {

    /**
     * Nine main entries over a span count of 3 divide evenly (9 / 3 = 3 rows of three). Changing
     * either value without the other can leave a short last row. mainSpaceRow and mainSpaceColumns
     * below have no initializer and so start at 0.
     */
    private int mainSpanCount = 3;
    private int mainSpaceRow;
    private int mainSpaceColumns;
    /**
     * "#00000000" is read as #AARRGGBB with alpha 0, so the parsed value is 0, a fully transparent
     * colour.
     */
    private int mainSpaceColor = parseColorOrDefault("#00000000");

    /**
     * R resolves to the resource class of this same package, since no other R is imported. All
     * layout and drawable ids in this class come from it.
     */
    private int mainItemLayoutResId = R.layout.item_remove_obstacles_main;

    /**
     * Java sees the Kotlin vararg parameter of arrayListOf as an array, hence the explicit array.
     * The result is a mutable ArrayList in array order. Each bean gets an icon, a title copied
     * from the function constant at construction, the constant itself, and a flag that is true
     * only for the first two entries.
     */
    private ArrayList<RemoveObstaclesBean> mainData = CollectionsKt.arrayListOf(new RemoveObstaclesBean[]{
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_1,
                    RemoveObstaclesFunction.function1.getTitle(),
                    RemoveObstaclesFunction.function1,
                    true
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_2,
                    RemoveObstaclesFunction.function2.getTitle(),
                    RemoveObstaclesFunction.function2,
                    true
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_3,
                    RemoveObstaclesFunction.function3.getTitle(),
                    RemoveObstaclesFunction.function3,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_4,
                    RemoveObstaclesFunction.function4.getTitle(),
                    RemoveObstaclesFunction.function4,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_5,
                    RemoveObstaclesFunction.function5.getTitle(),
                    RemoveObstaclesFunction.function5,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_6,
                    RemoveObstaclesFunction.function6.getTitle(),
                    RemoveObstaclesFunction.function6,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_7,
                    RemoveObstaclesFunction.function7.getTitle(),
                    RemoveObstaclesFunction.function7,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_8,
                    RemoveObstaclesFunction.function8.getTitle(),
                    RemoveObstaclesFunction.function8,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_9,
                    RemoveObstaclesFunction.function9.getTitle(),
                    RemoveObstaclesFunction.function9,
                    false
            )
    });


    /**
     * Six secondary entries over a span count of 2 give three rows of two, with 10 set for both
     * row and column spacing.
     */
    private int secondarySpanCount = 2;
    private int secondarySpaceRow = 10;
    private int secondarySpaceColumns = 10;
    private int secondarySpaceColor = parseColorOrDefault("#00000000");
    private int secondaryItemLayoutResId = R.layout.item_remove_obstacles_secondary;

    /**
     * The entries are not in numeric order: 10, 11, 13, 15, 12, 14. List position is the only
     * order the code keeps, so sorting or re-inserting by number changes the sequence callers
     * receive.
     */
    private ArrayList<RemoveObstaclesBean> secondaryData = CollectionsKt.arrayListOf(new RemoveObstaclesBean[]{
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_10,
                    RemoveObstaclesFunction.function10.getTitle(),
                    RemoveObstaclesFunction.function10,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_11,
                    RemoveObstaclesFunction.function11.getTitle(),
                    RemoveObstaclesFunction.function11,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_13,
                    RemoveObstaclesFunction.function13.getTitle(),
                    RemoveObstaclesFunction.function13,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_15,
                    RemoveObstaclesFunction.function15.getTitle(),
                    RemoveObstaclesFunction.function15,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_12,
                    RemoveObstaclesFunction.function12.getTitle(),
                    RemoveObstaclesFunction.function12,
                    false
            ),
            new RemoveObstaclesBean(
                    R.drawable.ic_remove_obstacles_function_14,
                    RemoveObstaclesFunction.function14.getTitle(),
                    RemoveObstaclesFunction.function14,
                    false
            )
    });

    /**
     * adTypeRemoveObstacles below has no initializer and starts at 0. The wifi-analysis, scanning
     * and test-speed ad types are set to 1.
     */
    private int layoutResIdRemoveObstacles = R.layout.activity_remove_obstacles;
    private int adTypeRemoveObstacles;

    private boolean statusBarDarkFontRemoveObstacles = true;

    /**
     * colorNo parses the same "#FF2828" as colorLevel3, so the two getters return equal ints.
     */
    private int colorYse = parseColorOrDefault("#426DFF");
    private int colorNo = parseColorOrDefault("#FF2828");

    //检测结果
    private int colorLevelNew1 = parseColorOrDefault("#3BD021");
    /**
     * With colorLevelNew1 above, the colorLevelNew fields form a six-colour set, matching the
     * count of descLevel1 to descLevel6 and dialogString2 to dialogString7. Nothing here links
     * them by index.
     */
    private int colorLevelNew2 = parseColorOrDefault("#21CC62");
    private int colorLevelNew3 = parseColorOrDefault("#3085FF");
    private int colorLevelNew4 = parseColorOrDefault("#FF501E");
    private int colorLevelNew5 = parseColorOrDefault("#E40D0D");
    private int colorLevelNew6 = parseColorOrDefault("#880E0E");

    /**
     * A separate three-colour set, kept apart from the six-colour colorLevelNew set above.
     */
    private int colorLevel1 = parseColorOrDefault("#1FBB22");
    private int colorLevel2 = parseColorOrDefault("#FF8A35");
    private int colorLevel3 = parseColorOrDefault("#FF2828");

    private int yseIconResId = R.drawable.ic_remove_obstacles_check_yes;
    private int noIconResId = R.drawable.ic_remove_obstacles_check_no;

    /**
     * Differs from testSpeedItemLayoutResId further down only by the capital D, and points to a
     * different layout. Each has its own getter, so check which spelling a caller uses.
     */
    private int testSpeedItemLayoutResID = R.layout.item_remove_obstacles_test_speed;
    private int testSpeedSpanCount = 1;
    /**
     * testSpeedSpaceRow has no initializer and starts at 0, unlike testSpeedSpaceColumns at 10.
     */
    private int testSpeedSpaceRow;
    private int testSpeedSpaceColumns = 10;
    private int testSpeedSpaceColor = parseColorOrDefault("#00000000");

    /**
     * Six level descriptions, ordered from best to worst.
     */
    private String descLevel1 = "极好";
    private String descLevel2 = "很快";
    private String descLevel3 = "正常";
    private String descLevel4 = "较慢";
    private String descLevel5 = "很差";
    private String descLevel6 = "极差";

    /**
     * Questions 1 to 8 each have an answer1. Only questions 4 to 7 also have an answer2, which is
     * a format template.
     */
    private String question1 = "上不了网怎么办？";
    private String question1_answer1 = "正在帮您检测上不了网的问题";
    private String question2 = "网速太慢，经常卡顿";
    private String question2_answer1 = "正在帮您检测上网慢的问题";
    private String question3 = "下载文件慢";
    private String question3_answer1 = "正在帮您检测下载慢的问题";
    private String question4 = "打不开网页";
    private String question4_answer1 = "正在帮您检测打不开网页的问题";
    /**
     * Holds exactly one %s. Passing it to String.format with no argument throws
     * MissingFormatArgumentException, while extra arguments are ignored.
     */
    private String question4_answer2 = "您的网络连接正常，%s将对热门网站进行测速，请稍等…";
    private String question5 = "玩游戏卡顿";
    private String question5_answer1 = "正在帮您检测玩游戏卡顿的问题";
    private String question5_answer2 = "您的网络连接正常，%s将对热门游戏进行测速，请稍等…";
    private String question6 = "看视频卡顿";
    private String question6_answer1 = "正在帮您检测看视频卡顿的问题";
    private String question6_answer2 = "您的网络连接正常，%s将对热门视频进行测速，请稍等…";
    private String question7 = "看直播卡顿";
    private String question7_answer1 = "正在帮您检测看直播卡顿的问题";
    private String question7_answer2 = "您的网络连接正常，%s将对热门直播进行测速，请稍等…";
    private String question8 = "我的网络需要优化吗？";
    private String question8_answer1 = "开始检测您的网络";

    /**
     * Each item takes an icon, a display name and a bare host string with no scheme or path. The
     * last two entries reuse the same drawables, names and hosts as two entries in
     * testSpeedVideoList.
     */
    private ArrayList<RemoveObstaclesTestSpeedBean> testSpeedWebList = CollectionsKt.arrayListOf(new RemoveObstaclesTestSpeedBean[]{
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_web_sina, "新浪微博", "terraria.org"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_web_zh, "知乎", "zhihu.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_video_tencent, "腾讯视频", "v.qq.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_video_aqy, "爱奇艺", "iqiyi.com")
    });

    /**
     * Four entries, like each of the other test-speed lists. The getters hand out these live
     * lists, so removing an entry through one caller also removes it for every later caller.
     */
    private ArrayList<RemoveObstaclesTestSpeedBean> testSpeedGameList = CollectionsKt.arrayListOf(new RemoveObstaclesTestSpeedBean[]{
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_game_king, "王者荣耀", "pvp.qq.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_game_lol, "英雄联盟手游", "terraria.org"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_game_cf, "穿越火线", "cfm.qq.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_game_ys, "原神", "terraria.org")
    });

    private ArrayList<RemoveObstaclesTestSpeedBean> testSpeedVideoList = CollectionsKt.arrayListOf(new RemoveObstaclesTestSpeedBean[]{
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_video_tencent, "腾讯视频", "v.qq.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_video_youku, "优酷", "youku.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_video_aqy, "爱奇艺", "iqiyi.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_video_watermelon, "西瓜视频", "ixigua.com")
    });

    /**
     * Same three-argument shape as the web, game and video lists: drawable, display name, host.
     */
    private ArrayList<RemoveObstaclesTestSpeedBean> testSpeedStreamList = CollectionsKt.arrayListOf(new RemoveObstaclesTestSpeedBean[]{
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_stream_dy, "抖音", "douyin.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_stream_ks, "快手", "kuaishou.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_stream_huya, "虎牙直播", "huya.com"),
            new RemoveObstaclesTestSpeedBean(R.drawable.icon_stream_douyu, "斗鱼", "douyu.com")
    });


    /**
     * result1 to result4 are plain sentences. result5 is the only result string with placeholders.
     */
    private String result1 = "WiFi网络未连接。";
    private String result2 = "网络连接正常，可以正常上网。";
    private String result3 = "信号强度较差，建议将上网设备移动至光猫/路由器附近(1米内最佳)，重新进行检测。";
    private String result4 = "网速与周边网络使用人数、您的终端、路由器、网线均有关系，建议检查这些硬件设备。";
    /**
     * Takes two %s arguments in order. For example, String.format(result5, "X", descLevel4) yields
     * "X打开速度较慢，建议优化网络后重试。". Passing only one argument throws MissingFormatArgumentException.
     */
    private String result5 = "%s打开速度%s，建议优化网络后重试。";

    //对话弹窗
    private String dialogString1 = "打开速度：%s";
    /**
     * dialogString2 to dialogString7 are six fixed sentences, the same count as descLevel1 to
     * descLevel6. dialogString1 just above is a one-argument %s template.
     */
    private String dialogString2 = "你的网速太棒了，网页蹭的一下就打开了";
    private String dialogString3 = "哇塞，你打开的网页秒开，可以畅享上网冲浪自由的感觉";
    private String dialogString4 = "你打开网页速度正常，和大部分小伙伴速度一致";
    private String dialogString5 = "你打开网页速度较慢，需要你耐心等候";
    private String dialogString6 = "你打开网页速度很差，可能存在无法访问的情况";
    private String dialogString7 = "你打开网页速度极差，请优化网络后重试";

    //wifi网络分析
    private int wifiAnalysisLayoutResId = R.layout.activity_wifi_analysis;
    /**
     * Set to 1, as are scanningInternetAdType and testSpeedAdType. adTypeRemoveObstacles and
     * newWorkAdType are left at 0.
     */
    private int wifiAnalysisAdType = 1;
    private boolean wifiAnalysisStatusBarDarkFont = true;
    private int wifiAnalysisHistoryItemLayoutResId = R.layout.item_wifi_analysis_history;
    private int wifiAnalysisHistoryItemSpaceHeight = 1;
    /**
     * "#F1F1F1" is six-digit #RRGGBB, so parseColor treats it as fully opaque.
     */
    private int wifiAnalysisHistoryItemSpaceColor = parseColorOrDefault("#F1F1F1");

    //扫描网络设备
    private int scanningInternetAdType = 1;
    /**
     * Has no initializer and is false, unlike the wifi-analysis and test-speed status-bar flags,
     * which are true.
     */
    private boolean scanningInternetStatusBarDarkFont;
    private int scanningInternetLayoutResId = R.layout.activity_scanning_internet_new;
    private int scanningInternetItemLayoutResId = R.layout.item_scanning_internet_new;
    private int scanningInternetItemStyleType = 1;
    private int scanningInternetItemIconMyselfResId = R.drawable.scanning_myself_new;
    private int scanningInternetItemIconOtherResId = R.drawable.scanning_other_new;

    /**
     * The "myself" and "other" colour pairs go with the matching icon, type-name and suffix
     * fields, one set for the current device and one for everything else.
     */
    private int scanningInternetItemColorMyself = parseColorOrDefault("#365EEC");
    private int scanningInternetItemColorOther = parseColorOrDefault("#36383E");
    private String scanningInternetItemMyselfTypeName = "通用设备";
    private String scanningInternetItemOtherTypeName = "未知";
    private String scanningInternetItemMyselfSuffix = "当前设备";

    //测速
    private int testSpeedLayoutResId = R.layout.activity_test_speed_new;
    private int testSpeedItemLayoutResId = R.layout.item_test_speed_new;
    private int testSpeedAdType = 1;
    private boolean testSpeedStatusBarDarkFont = true;
    private String testSpeedTitle = "";

    //上网分析
    private int newWorkAdType;
    /**
     * newWorkAdType just above and newWorkStatusBarDarkFont below have no initializer, so they
     * start at 0 and false.
     */
    private int newWorkLayoutResId = R.layout.activity_net_work_new_v2;
    private boolean newWorkStatusBarDarkFont;

    // ip检测
    private int ipLayoutResId = R.layout.activity_lib_ip_new;
    private int ipPhoneImageResId = R.drawable.ic_ip_phone_new;
    /**
     * Has no initializer and is false.
     */
    private boolean ipStatusBarDarkFont;

    // Falls back to Color.WHITE when the color string cannot be parsed.
    private static int parseColorOrDefault(String colorString) {
        // The method is static because instance field initializers call it while the object is
        // still being built. Those initializers run in textual order, before any constructor body.
        try {
            // Color.parseColor accepts #RRGGBB and #AARRGGBB, plus some colour names. Other input
            // throws IllegalArgumentException, which the broader catch also covers.
            return Color.parseColor(colorString);
        } catch (Exception e) {
            // Color.WHITE is 0xFFFFFFFF, opaque white rather than transparent. A malformed
            // string for one of the spacer colors would therefore paint visible white gaps. Every
            // literal in this class is a well-formed hex color, so none of the initializers reach
            // this branch.
            return Color.WHITE;
        }
    }

    /**
     * Each getter returns its field unchanged. Because no setter exists, the int, boolean and
     * String results always equal the initializer values on a freshly built instance.
     */
    public int getMainSpanCount() {
        return mainSpanCount;
    }

    public int getMainSpaceRow() {
        return mainSpaceRow;
    }

    public int getMainSpaceColumns() {
        return mainSpaceColumns;
    }

    public int getMainSpaceColor() {
        return mainSpaceColor;
    }

    public int getMainItemLayoutResId() {
        return mainItemLayoutResId;
    }

    /**
     * Returns the field's own list, not a copy, so add, remove or set calls on it change this
     * configuration for every later caller.
     */
    public ArrayList<com.ralterix.android.tools.netlib.RemoveObstaclesBean> getMainData() {
        return mainData;
    }

    public int getSecondaryItemLayoutResId() {
        return secondaryItemLayoutResId;
    }

    public int getSecondarySpanCount() {
        return secondarySpanCount;
    }

    public int getSecondarySpaceRow() {
        return secondarySpaceRow;
    }

    public int getSecondarySpaceColumns() {
        return secondarySpaceColumns;
    }

    public int getSecondarySpaceColor() {
        return secondarySpaceColor;
    }

    /**
     * Also returns the stored list itself, so changing it here changes what later calls to this
     * getter return.
     */
    public ArrayList<com.ralterix.android.tools.netlib.RemoveObstaclesBean> getSecondaryData() {
        return secondaryData;
    }

    public int getLayoutResIdRemoveObstacles() {
        return layoutResIdRemoveObstacles;
    }

    public int getAdTypeRemoveObstacles() {
        return adTypeRemoveObstacles;
    }

    public boolean getStatusBarDarkFontRemoveObstacles() {
        return statusBarDarkFontRemoveObstacles;
    }

    public int getColorYse() {
        return colorYse;
    }

    public int getColorNo() {
        return colorNo;
    }

    /**
     * Returns the same colour value as getColorNo, because both fields parse "#FF2828".
     */
    public int getColorLevel1() {
        return colorLevel1;
    }

    public int getColorLevel2() {
        return colorLevel2;
    }

    public int getColorLevel3() {
        return colorLevel3;
    }

    public int getColorLevelNew1() {
        return colorLevelNew1;
    }

    public int getColorLevelNew2() {
        return colorLevelNew2;
    }

    public int getColorLevelNew3() {
        return colorLevelNew3;
    }

    public int getColorLevelNew4() {
        return colorLevelNew4;
    }

    public int getColorLevelNew5() {
        return colorLevelNew5;
    }

    public int getColorLevelNew6() {
        return colorLevelNew6;
    }

    public int getYseIconResId() {
        return yseIconResId;
    }

    public int getNoIconResId() {
        return noIconResId;
    }

    /**
     * Returns the layout stored under the capital-D spelling. getTestSpeedItemLayoutResId below
     * returns a different layout.
     */
    public int getTestSpeedItemLayoutResID() {
        return testSpeedItemLayoutResID;
    }

    public int getTestSpeedSpanCount() {
        return testSpeedSpanCount;
    }

    public int getTestSpeedSpaceRow() {
        return testSpeedSpaceRow;
    }

    public int getTestSpeedSpaceColumns() {
        return testSpeedSpaceColumns;
    }

    public int getTestSpeedSpaceColor() {
        return testSpeedSpaceColor;
    }

    public String getDescLevel1() {
        return descLevel1;
    }

    public String getDescLevel2() {
        return descLevel2;
    }

    public String getDescLevel3() {
        return descLevel3;
    }

    public String getDescLevel4() {
        return descLevel4;
    }

    public String getDescLevel5() {
        return descLevel5;
    }

    public String getDescLevel6() {
        return descLevel6;
    }

    public String getQuestion1() {
        return question1;
    }

    public String getQuestion1_answer1() {
        return question1_answer1;
    }

    public String getQuestion2() {
        return question2;
    }

    public String getQuestion2_answer1() {
        return question2_answer1;
    }

    public String getQuestion3() {
        return question3;
    }

    public String getQuestion3_answer1() {
        return question3_answer1;
    }

    public String getQuestion4() {
        return question4;
    }

    public String getQuestion4_answer1() {
        return question4_answer1;
    }

    /**
     * The result must go through String.format with one argument before display. Shown raw, the
     * literal %s appears in the text.
     */
    public String getQuestion4_answer2() {
        return question4_answer2;
    }

    public String getQuestion5() {
        return question5;
    }

    public String getQuestion5_answer1() {
        return question5_answer1;
    }

    public String getQuestion5_answer2() {
        return question5_answer2;
    }

    public String getQuestion6() {
        return question6;
    }

    public String getQuestion6_answer1() {
        return question6_answer1;
    }

    public String getQuestion6_answer2() {
        return question6_answer2;
    }

    public String getQuestion7() {
        return question7;
    }

    public String getQuestion7_answer1() {
        return question7_answer1;
    }

    public String getQuestion7_answer2() {
        return question7_answer2;
    }

    public String getQuestion8() {
        return question8;
    }

    /**
     * Question 8 has no answer2 counterpart, so there is no getQuestion8_answer2 to call.
     */
    public String getQuestion8_answer1() {
        return question8_answer1;
    }

    /**
     * This list and the three below are live references, like getMainData. Their four-entry
     * contents can be changed by any holder.
     */
    public ArrayList<com.ralterix.android.tools.netlib.RemoveObstaclesTestSpeedBean> getTestSpeedWebList() {
        return testSpeedWebList;
    }

    public ArrayList<com.ralterix.android.tools.netlib.RemoveObstaclesTestSpeedBean> getTestSpeedGameList() {
        return testSpeedGameList;
    }

    public ArrayList<com.ralterix.android.tools.netlib.RemoveObstaclesTestSpeedBean> getTestSpeedVideoList() {
        return testSpeedVideoList;
    }

    public ArrayList<com.ralterix.android.tools.netlib.RemoveObstaclesTestSpeedBean> getTestSpeedStreamList() {
        return testSpeedStreamList;
    }

    public String getResult1() {
        return result1;
    }

    public String getResult2() {
        return result2;
    }

    public String getResult3() {
        return result3;
    }

    public String getResult4() {
        return result4;
    }

    /**
     * Callers must supply two format arguments. See the worked example on the field.
     */
    public String getResult5() {
        return result5;
    }

    /**
     * A one-argument template, unlike the fixed sentences returned by getDialogString2 through
     * getDialogString7.
     */
    public String getDialogString1() {
        return dialogString1;
    }

    public String getDialogString2() {
        return dialogString2;
    }

    public String getDialogString3() {
        return dialogString3;
    }

    public String getDialogString4() {
        return dialogString4;
    }

    public String getDialogString5() {
        return dialogString5;
    }

    public String getDialogString6() {
        return dialogString6;
    }

    public String getDialogString7() {
        return dialogString7;
    }

    public int getWifiAnalysisLayoutResId() {
        return wifiAnalysisLayoutResId;
    }

    public int getWifiAnalysisAdType() {
        return wifiAnalysisAdType;
    }

    public boolean getWifiAnalysisStatusBarDarkFont() {
        return wifiAnalysisStatusBarDarkFont;
    }

    public int getWifiAnalysisHistoryItemLayoutResId() {
        return wifiAnalysisHistoryItemLayoutResId;
    }

    /**
     * Returns 1. The unit is not set here and depends on how the caller applies it.
     */
    public int getWifiAnalysisHistoryItemSpaceHeight() {
        return wifiAnalysisHistoryItemSpaceHeight;
    }

    public int getWifiAnalysisHistoryItemSpaceColor() {
        return wifiAnalysisHistoryItemSpaceColor;
    }

    public int getScanningInternetAdType() {
        return scanningInternetAdType;
    }

    public boolean getScanningInternetStatusBarDarkFont() {
        return scanningInternetStatusBarDarkFont;
    }

    public int getScanningInternetLayoutResId() {
        return scanningInternetLayoutResId;
    }

    public int getScanningInternetItemLayoutResId() {
        return scanningInternetItemLayoutResId;
    }

    public int getScanningInternetItemStyleType() {
        return scanningInternetItemStyleType;
    }

    public int getScanningInternetItemIconMyselfResId() {
        return scanningInternetItemIconMyselfResId;
    }

    public int getScanningInternetItemIconOtherResId() {
        return scanningInternetItemIconOtherResId;
    }

    public int getScanningInternetItemColorMyself() {
        return scanningInternetItemColorMyself;
    }

    public int getScanningInternetItemColorOther() {
        return scanningInternetItemColorOther;
    }

    public String getScanningInternetItemMyselfTypeName() {
        return scanningInternetItemMyselfTypeName;
    }

    public String getScanningInternetItemOtherTypeName() {
        return scanningInternetItemOtherTypeName;
    }

    public String getScanningInternetItemMyselfSuffix() {
        return scanningInternetItemMyselfSuffix;
    }

    public int getTestSpeedLayoutResId() {
        return testSpeedLayoutResId;
    }

    /**
     * Returns the test-speed list item layout, distinct from the one returned by
     * getTestSpeedItemLayoutResID above.
     */
    public int getTestSpeedItemLayoutResId() {
        return testSpeedItemLayoutResId;
    }

    public int getTestSpeedAdType() {
        return testSpeedAdType;
    }

    public boolean getTestSpeedStatusBarDarkFont() {
        return testSpeedStatusBarDarkFont;
    }

    public String getTestSpeedTitle() {
        return testSpeedTitle;
    }

    public int getNewWorkAdType() {
        return newWorkAdType;
    }

    public int getNewWorkLayoutResId() {
        return newWorkLayoutResId;
    }

    public boolean getNewWorkStatusBarDarkFont() {
        return newWorkStatusBarDarkFont;
    }

    public int getIpLayoutResId() {
        return ipLayoutResId;
    }

    public boolean getIpStatusBarDarkFont() {
        return ipStatusBarDarkFont;
    }

    /**
     * Returns the drawable id set on the field. Like every other id here, it is resolved against
     * this package's R at compile time.
     */
    public int getIpPhoneImageResId() {
        return ipPhoneImageResId;
    }
}

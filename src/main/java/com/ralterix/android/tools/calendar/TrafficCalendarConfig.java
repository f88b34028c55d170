/*
 * Holds fixed settings for the traffic calendar: a date pattern, background drawables and text
 * colors for traffic above or below the limit, and the titles, layout, status-bar font flag and ad
 * type for the classroom pages. Every field is private and has only a getter, so each instance
 * keeps the defaults set here. The constructor resolves the two text colors; everything else comes
 * from field initializers. Serializable lets an instance be passed inside an Intent or Bundle.
 */
package com.ralterix.android.tools.calendar;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 功能参数配置
 */
public final class TrafficCalendarConfig implements Serializable {
    // 格式化日期的格式
    private String timePattern = "M月d日";

    //超出的流量背景
    private int greaterBgResId = R.drawable.bg_traffic_record_greater;

    //超出的流量字体颜色
    private int greaterTextColor;

    //未超出的流量背景
    private int lessBgResId =  R.drawable.bg_traffic_record_less;

    //未超出的流量字体颜色
    private int lessTextColor;



    /**
     * Color.parseColor throws IllegalArgumentException for a malformed string; each catch then
     * falls back to white so the field is always set.
     */
    public TrafficCalendarConfig() {
        //超出的流量字体颜色
        try {
            greaterTextColor =  android.graphics.Color.parseColor("#D60E0E");
        } catch (Exception e) {
            greaterTextColor =  android.graphics.Color.WHITE ;
        }
        //未超出的流量字体颜色
        try {
            lessTextColor =  android.graphics.Color.parseColor("#00A0B2");
        } catch (Exception e) {
            lessTextColor =  android.graphics.Color.WHITE ;
        }
    }



    //联网异常页面标题
    private String classroomTitleException = "联网异常";
    //流量换算页面标题
    private String classroomTitleConversion = "流量换算";
    //常见问题页面标题
    private String classroomTitleProblem = "常见问题";

    /**
     * Defaults to the traffic-classroom activity layout; no setter exists, so every instance uses
     * it.
     */
    private int classroomLayoutResId = R.layout.activity_traffic_classroom;

    /**
     * Never assigned, so it stays false.
     */
    private boolean classroomStatusBarDarkFont;

    /**
     * Starts at 1 and is only exposed through its getter.
     */
    private int classroomAdType = 1;

    public final String getClassroomTitleException() {
        return classroomTitleException;
    }

    public final String getTimePattern() {
        return timePattern;
    }

    public final String getClassroomTitleProblem() {
        return classroomTitleProblem;
    }

    public final int getLessTextColor() {
        return lessTextColor;
    }

    public final int getGreaterTextColor() {
        return greaterTextColor;
    }

    public final int getGreaterBgResId() {
        return greaterBgResId;
    }

    public final int getLessBgResId() {
        return lessBgResId;
    }

    public final String getClassroomTitleConversion() {
        return classroomTitleConversion;
    }

    public final int getClassroomAdType() {
        return classroomAdType;
    }

    public final boolean isClassroomStatusBarDarkFont() {
        return classroomStatusBarDarkFont;
    }

    public final int getClassroomLayoutResId() {
        return classroomLayoutResId;
    }

}

/*
 * Holds a task-center snapshot made of sign-in counters and flags, a point total, a money string,
 * and two lists: daily point tasks and sign tasks. The outer class and both nested classes
 * implement Serializable, so an instance can travel through Java serialization together with its
 * list elements. Two setters call Intrinsics.checkNotNullParameter and throw on null, which keeps
 * doubleSignedSecret and pointDailyTaskList non-null from construction on. The other reference
 * fields start null and accept null.
 */
package com.alrafen.news.bean;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCenterData implements Serializable {
    private int continuityDays;
    private int doubleSigned;

    /**
     * Starts as an empty string rather than null, and its setter refuses null, so readers can use
     * it without a null check.
     */
    private String doubleSignedSecret = "";
    private String money;
    private int point;

    /**
     * Starts empty and its setter refuses null, so code iterating getPointDailyTaskList() needs no
     * null guard.
     */
    private ArrayList<PointDailyTask> pointDailyTaskList = new ArrayList<>();
    /**
     * Unlike pointDailyTaskList, this starts null and its setter accepts null, so readers must
     * check it before iterating.
     */
    private ArrayList<SignTask> signTaskList;
    private int signed;

    public final int getContinuityDays() {
        return this.continuityDays;
    }

    public final int getDoubleSigned() {
        return this.doubleSigned;
    }

    public final String getDoubleSignedSecret() {
        return this.doubleSignedSecret;
    }

    public final String getMoney() {
        return this.money;
    }

    public final int getPoint() {
        return this.point;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object.
     */
    public final ArrayList<PointDailyTask> getPointDailyTaskList() {
        return this.pointDailyTaskList;
    }

    public final ArrayList<SignTask> getSignTaskList() {
        return this.signTaskList;
    }

    public final int getSigned() {
        return this.signed;
    }

    public final void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public final void setDoubleSigned(int doubleSigned) {
        this.doubleSigned = doubleSigned;
    }

    public final void setDoubleSignedSecret(String doubleSignedSecret) {
        // Throws on a null argument, so the empty-string default is only ever replaced by a real
        // string.
        Intrinsics.checkNotNullParameter(doubleSignedSecret, "<set-?>");
        this.doubleSignedSecret = doubleSignedSecret;
    }

    public final void setMoney(String money) {
        this.money = money;
    }

    public final void setPoint(int point) {
        this.point = point;
    }

    public final void setPointDailyTaskList(ArrayList<PointDailyTask> pointDailyTaskList) {
        Intrinsics.checkNotNullParameter(pointDailyTaskList, "<set-?>");
        this.pointDailyTaskList = pointDailyTaskList;
    }

    public final void setSignTaskList(ArrayList<SignTask> signTaskList) {
        this.signTaskList = signTaskList;
    }

    public final void setSigned(int signed) {
        this.signed = signed;
    }

    @Override
    public String toString() {
        // Prints every field and wraps doubleSignedSecret in single quotes. Lists are rendered
        // through their own toString, so a null signTaskList appears as signTaskList=null.
        return "TaskCenterData(signed=" + signed + ", doubleSigned=" + doubleSigned + ", doubleSignedSecret='" + doubleSignedSecret + "', continuityDays=" + continuityDays + ", point=" + point + ", money=" + money + ", pointDailyTaskList=" + pointDailyTaskList + ", signTaskList=" + this.signTaskList + ")";
    }

    /**
     * One element of pointDailyTaskList; its int fields default to zero and received to false
     * until set.
     */
    public static final class PointDailyTask implements Serializable {
        private int completeNumber;
        private String desc;
        private int point;
        private boolean received;
        private String title;
        private int total;
        private int type;

        public final int getCompleteNumber() {
            return this.completeNumber;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final int getPoint() {
            return this.point;
        }

        public final boolean getReceived() {
            return this.received;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getTotal() {
            return this.total;
        }

        public final int getType() {
            return this.type;
        }

        public final void setCompleteNumber(int completeNumber) {
            this.completeNumber = completeNumber;
        }

        public final void setDesc(String desc) {
            this.desc = desc;
        }

        public final void setPoint(int point) {
            this.point = point;
        }

        public final void setReceived(boolean received) {
            this.received = received;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setTotal(int total) {
            this.total = total;
        }

        public final void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "PointDailyTask(type=" + type + ", point=" + point + ", total=" + total + ", completeNumber=" + completeNumber + ", title=" + title + ", desc=" + desc + ", received=" + received + ")";
        }
    }

    /**
     * One element of signTaskList, pairing a days count with a point value; both default to zero.
     */
    public static final class SignTask implements Serializable {
        private int days;
        private int point;

        public final int getDays() {
            return this.days;
        }

        public final int getPoint() {
            return this.point;
        }

        public final void setDays(int days) {
            this.days = days;
        }

        public final void setPoint(int point) {
            this.point = point;
        }

        @Override
        public String toString() {
            return "SignTask(days=" + this.days + ", point=" + this.point + ")";
        }
    }
}

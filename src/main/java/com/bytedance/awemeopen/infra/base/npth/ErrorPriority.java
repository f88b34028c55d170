package com.bytedance.awemeopen.infra.base.npth;

/**
 * Severity of an SDK error report: p0 is the most severe.
 */
public enum ErrorPriority {
    p0(0), p1(1), p2(2);

    private final int priorityNum;

    ErrorPriority(int priorityNum) {
        this.priorityNum = priorityNum;
    }

    public int getPriorityNum() {
        return priorityNum;
    }
}

/*
 * Maps each channel constant to a fixed three-digit code string, with DEFAULT carrying "000".
 */
package com.alrafen.news.config;

public enum AppInfo$RealChannel {
    OPPO("001"),
    VIVO("002"),
    XIAOMI("003"),
    HUEWAI("004"),
    DEFAULT("000");

    private String value;

    AppInfo$RealChannel(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}

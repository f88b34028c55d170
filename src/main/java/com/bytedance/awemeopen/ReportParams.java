/*
 * Mutable parameter holder whose text fields start empty rather than null, with duration starting
 * at 0.
 */
package com.bytedance.awemeopen;

public final class ReportParams {

    public String title = "";

    public String subtitle = "";

    public String label = "";

    public String description = "";

    public LoadCallback7 owner;

    public long duration;
}

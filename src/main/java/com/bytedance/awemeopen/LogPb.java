package com.bytedance.awemeopen;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's log_pb: the impression (request) id events are reported with.
 */
public class LogPb implements Serializable {
    @SerializedName("impr_id")
    private String imprId;

    public String getImprId() {
        return imprId;
    }

    public String getImpressionId() {
        return imprId;
    }

    public String getRequestId() {
        return imprId;
    }

    /** The log_pb as the JSON text events carry. */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getContent() {
        return toJson();
    }

    public String getData() {
        return toJson();
    }
}

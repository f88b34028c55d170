package com.ralterix.android.tools.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Today's fuel prices of one province: 0# diesel and 92/95/98 petrol, in yuan per litre.
 */
public final class GasBean {
    private String city;
    @SerializedName("0h")
    private String h0;
    @SerializedName("92h")
    private String h92;
    @SerializedName("95h")
    private String h95;
    @SerializedName("98h")
    private String h98;

    public String getCity() { return city; }

    public String get0h() { return h0; }

    public String get92h() { return h92; }

    public String get95h() { return h95; }

    public String get98h() { return h98; }
}

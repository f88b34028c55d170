/*
 * A value object for one Wi-Fi reading, whose equals, hashCode and toString all cover ip,
 * intensity, linkSpeed and netmask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * WIFI 数据
 */
public final class WifiInfoBean {
    /**
     * 网速
     */
    public int linkSpeed;
    /**
     * IP 地址
     */
    public String ip;
    /**
     * 信号强度
     */
    public int intensity;
    /**
     * 掩码
     */
    public String netmask;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        };
        if (!(obj instanceof WifiInfoBean)) {
            return false;
        };
        WifiInfoBean other = (WifiInfoBean) obj;

        String otherIp = other.ip;
        // Intrinsics.areEqual treats two null strings as equal, so unset ip or netmask values do
        // not fail the comparison.
        if (!Intrinsics.areEqual(this.ip, otherIp)) {
            return false;
        };

        if (this.intensity != other.intensity) {
            return false;
        };

        if (this.linkSpeed != other.linkSpeed) {
            return false;
        };

        String otherNetmask = other.netmask;
        if (!Intrinsics.areEqual(this.netmask, otherNetmask)) {
            return false;
        };

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing calls ip.hashCode() and netmask.hashCode() directly, so both must
        // be non-null. With hashes 1 and 4, intensity 2 and linkSpeed 3: 1*31=31, (2+31)*31=1023,
        // (3+1023)*31=31806, plus 4 gives 31810.
        int result = this.ip.hashCode() * 31;
        result = (intensity + result) * 31;
        result = (linkSpeed + result) * 31;
        result = netmask.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is NetWorkWifiBean, with the fields in the same order that equals
        // compares them.
        builder.append("NetWorkWifiBean(");
        builder.append("ip=");
        builder.append(this.ip);
        builder.append(", ");
        builder.append("intensity=");
        builder.append(this.intensity);
        builder.append(", ");
        builder.append("linkSpeed=");
        builder.append(this.linkSpeed);
        builder.append(", ");
        builder.append("netmask=");

        String netmask = this.netmask;
        return builder.append(netmask).append(')').toString();
    }
}

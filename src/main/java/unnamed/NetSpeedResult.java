/*
 * Mutable result of one network speed test: download and upload speeds, network type and delay,
 * plus lists of per-sample speeds. equals and hashCode cover all six fields, and toString prints
 * them under the label NetWorkTestSpeedBean with its own field names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class NetSpeedResult {

    public long downloadSpeed;
    public long uploadSpeed;
    public int netType;
    public long netDelay;
    public final ArrayList<Long> downloadSpeedList;
    public final ArrayList<Long> uploadSpeedList;

    public NetSpeedResult() {
        // -1 marks each of the four scalar values as not yet measured.
        downloadSpeed = -1;
        uploadSpeed = -1;
        netType = -1;
        netDelay = -1;
        downloadSpeedList = new ArrayList();
        uploadSpeedList = new ArrayList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetSpeedResult)) return false;

        NetSpeedResult that = (NetSpeedResult) o;

        if (downloadSpeed != that.downloadSpeed) return false;
        if (uploadSpeed != that.uploadSpeed) return false;
        if (netType != that.netType) return false;
        if (netDelay != that.netDelay) return false;
        // The sample lists compare by content and order, so two results with the same samples in
        // the same order are equal.
        if (!Intrinsics.areEqual(downloadSpeedList, that.downloadSpeedList)) return false;
        if (!Intrinsics.areEqual(uploadSpeedList, that.uploadSpeedList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals checks them. Changing any
        // field or adding a sample changes the hash, which matters while the instance sits in a
        // hash-based collection.
        int result = Long.hashCode(downloadSpeed) * 31;
        result = (Long.hashCode(uploadSpeed) + result) * 31;
        result = (netType + result) * 31;
        result = (Long.hashCode(netDelay) + result) * 31;
        result = (downloadSpeedList.hashCode() + result) * 31;
        return uploadSpeedList.hashCode() + result;
    }

    @Override
    public String toString() {
        return "NetWorkTestSpeedBean(" +
                "downloading=" + downloadSpeed +
                ", upload=" + uploadSpeed +
                ", netType=" + netType +
                ", netDelay=" + netDelay +
                ", listDownloadingSpeed=" + downloadSpeedList +
                ", listUploadSpeed=" + uploadSpeedList + ')';
    }
}

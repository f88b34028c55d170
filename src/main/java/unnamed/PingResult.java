/*
 * Value holder for one ping run's loss rate, sent and received counts and delay. Equality and
 * hashing are field by field and consistent with each other.
 */
package unnamed;

public final class PingResult {

    public float lossRate;

    public int tx;

    public int rx;

    public long netDelay;

    @Override
    public String toString() {
        return "NetWorkPingBean(lossRate=" + this.lossRate + ", tx=" + this.tx + ", rx=" + this.rx + ", netDelay=" + this.netDelay + ")";
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain ((h(lossRate)*31 + tx)*31 + rx)*31 + h(netDelay), with int
        // overflow wrapping silently.
        int hashCode = Float.hashCode(this.lossRate) * 31;
        int withTx = (hashCode + this.tx) * 31;
        int withRx = (withTx + this.rx) * 31;
        return Long.hashCode(this.netDelay) + withRx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PingResult)) {
            return false;
        }
        PingResult result = (PingResult) other;
        float f = result.lossRate;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        if (Float.compare(this.lossRate, f) != 0) {
            return false;
        }
        if (this.tx != result.tx) {
            return false;
        }
        return this.rx != result.rx ? false : this.netDelay == result.netDelay;
    }
}

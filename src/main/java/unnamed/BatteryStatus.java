/*
 * Immutable snapshot of a charging flag, a charging type code and a battery level, with value
 * equality so that two snapshots can be compared or used as map keys.
 */
package unnamed;

public final class BatteryStatus {
    public final double levelPercentage;
    public final int chargingType;
    public final boolean isCharging;

    public BatteryStatus(boolean isCharging, int chargingType, double levelPercentage) {
        this.isCharging = isCharging;
        this.chargingType = chargingType;
        this.levelPercentage = levelPercentage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryStatus)) {
            return false;
        }
        BatteryStatus batteryStatus = (BatteryStatus) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which keeps equality
        // consistent with Double.hashCode below.
        return this.isCharging == batteryStatus.isCharging && this.chargingType == batteryStatus.chargingType && Double.compare(this.levelPercentage, batteryStatus.levelPercentage) == 0;
    }

    public final int hashCode() {
        // With isCharging true and chargingType 2 this is (2 + 1*31)*31 = 1023, plus the hash of
        // the level.
        return Double.hashCode(this.levelPercentage) + (this.chargingType + (this.isCharging ? 1 : 0) * 31) * 31;
    }

    public final String toString() {
        return "BatteryStatus(isCharging=" + this.isCharging + ", chargingType=" + this.chargingType + ", levelPercentage=" + this.levelPercentage + ")";
    }
}

/*
 * Stores one location fix and estimates a planar distance to another point. The estimate uses an
 * earth radius that varies linearly with this point's latitude.
 */
package unnamed;

public final class GeoPoint {
    public long time = 0;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public double altitude = 0.0;
    public float speed = 0.0f;
    public float bearing = 0.0f;
    public float accuracy = 0.0f;
    public byte type;
    public long duration;

    // Flat approximation of the distance, with the earth radius interpolated by latitude.
    public final double distanceTo(GeoPoint target) {
        double distance = 0.0;
        // A null target yields 0.0.
        if (target != null) {
            double ownLongitude = this.longitude;
            double ownLatitude = this.latitude;
            double targetLongitude = target.longitude;
            double targetLatitude = target.latitude;
            // Latitude 0 gives 6378137 and latitude 90 gives 6356725. Negative latitudes
            // extrapolate past 6378137, e.g. −90 gives 6399549.
            double radius = (90.0 - ownLatitude) * 21412.0 / 90.0 + 6.356725E06;
            // The constant converts degrees to radians, and the longitude difference is narrowed
            // by cos of this point's latitude.
            double sideL = (targetLongitude * 0.01745329238474369 - ownLongitude * 0.01745329238474369)
                    * (Math.cos(3.1415927410125732 * ownLatitude / 180.0) * radius);
            double sideH = (targetLatitude * 0.01745329238474369 - ownLatitude * 0.01745329238474369) * radius;
            // Raising to 0.5 is a square root; the result is in the radius's unit.
            distance = Math.pow(sideH * sideH + sideL * sideL, 0.5);
        }

        return distance;
    }

}

/*
 * Reads the platform SDK level once, by reflection, so the class still loads where
 * android.os.Build is absent.
 */
package unnamed;

public abstract class AndroidVersion {

    /** SDK_INT read reflectively; null when unavailable or not positive. */
    public static final Integer sdkInt;

    static {
        Integer value;
        try {
            Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (field instanceof Integer) {
                value = (Integer) field;
            } else {
                value = null;
            }
        } catch (Throwable e) {
            // Throwable is caught, so class-loading errors as well as reflection exceptions end as
            // null here.
            value = null;
        }
        sdkInt = value != null && value.intValue() > 0 ? value : null;
    }
}

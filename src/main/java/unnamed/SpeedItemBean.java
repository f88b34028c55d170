package unnamed;

/**
 * One site of a TestSpeedLibActivity list: its name and icon, the address timed, and the text shown
 * as its result ("" before a test).
 */
public final class SpeedItemBean {
    public final String name;
    public final int iconResId;
    public final String url;
    public String speed = "";

    public SpeedItemBean(String name, int iconResId, String url) {
        this.name = name;
        this.iconResId = iconResId;
        this.url = url;
    }
}

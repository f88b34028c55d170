package unnamed;

/**
 * Read-only description of a tab: its background, count, icon and title.
 */
public interface TabItem {
    int getBackground();

    int getCount();

    BadgeIcon getIcon();

    ValueHolder4 getTitle();
}

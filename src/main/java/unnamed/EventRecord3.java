/*
 * Plain mutable record of one event's fields, with no behaviour of its own.
 */
package unnamed;

public final class EventRecord3 {
    public ConfigData config;
    public String label;
    public FileCondition listener;
    public String title;
    public OwnerRef owner;
    public String description;
    public int count;
    public long startTime;
    public int type;
}

/*
 * Mutable holder for seven public string fields and one string array.
 */
package unnamed;

public final class ConfigData2 {

    public String type;
    public String label;
    public String key;
    public String[] tags;
    public String path;
    public String version;
    public String name;
    public String value;

}

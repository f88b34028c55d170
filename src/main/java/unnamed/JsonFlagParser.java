/*
 * Abstract base for parsers of a JSONObject whose result is a boolean from parse. The two-argument
 * constructor sets required and nullable and clears resolved. The no-argument one leaves every
 * flag false, and neither constructor ever sets optional.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonFlagParser {
    public boolean optional;
    public boolean required;
    public boolean nullable;
    public boolean resolved;

    public JsonFlagParser(boolean required, boolean nullable) {
        this.required = required;
        this.nullable = nullable;
        this.resolved = false;
    }

    public abstract boolean parse(JSONObject object) throws JSONException;

    public JsonFlagParser() {}
}

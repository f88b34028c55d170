/*
 * Shared Gson that parses leniently, skips non-static inner classes and uses the yyyy-MM-dd
 * HH:mm:ss date format.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder2 {
    public static final Gson GSON = new GsonBuilder().disableInnerClassSerialization().setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient().create();
}

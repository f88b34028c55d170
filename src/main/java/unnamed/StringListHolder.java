/*
 * Type token subclass that captures List<String> so Gson can parse JSON string arrays.
 */
package unnamed;

import java.util.List;

public final class StringListHolder extends com.google.gson.reflect.TypeToken<List<String>> {

}

package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * 表示 {@code List<String>} 类型。
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}

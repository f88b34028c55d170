/*
 * Pairs a target Type with a conversion from a CallSource to an object.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter {
    Type getType();
    Object convert(CallSource source);
}

/*
 * Abstract factory whose create builds a TypeConverter for a given type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract TypeConverter create(Type type, Annotation[] annotations);
}

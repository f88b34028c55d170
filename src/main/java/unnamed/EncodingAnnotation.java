/*
 * Annotation kept at runtime so reflection can read it; encoding defaults to "binary" and value to
 * an empty string.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {
    String encoding() default "binary";

    String value() default "";
}

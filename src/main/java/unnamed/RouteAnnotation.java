/*
 * Annotation kept at run time, so reflection can read its title and path.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteAnnotation {

    String title() default "";

    String path() default "";

}

/*
 * Single-method mapping contract whose input and result may both be null.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface NullableFunction {
    @NullableDecl
    Object apply(@NullableDecl Object obj);
}

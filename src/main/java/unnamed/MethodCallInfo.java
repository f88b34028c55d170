/*
 * Pairs a reflected Method with a read-only view of its parameter list and formats both as one
 * line of text.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MethodCallInfo {
    public final Method method;
    public final List parameters;

    public MethodCallInfo(Method method, ArrayList parameterList) {
        this.method = method;
        // unmodifiableList returns a view, so later changes to the caller's list still show here,
        // but writes through this field throw.
        this.parameters = Collections.unmodifiableList(parameterList);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, method bar on com.x.Foo with parameters [1, a] formats as "com.x.Foo.bar()
        // [1, a]".
        return String.format("%s.%s() %s",
                method.getDeclaringClass().getName(),
                method.getName(),
                parameters);
    }
}

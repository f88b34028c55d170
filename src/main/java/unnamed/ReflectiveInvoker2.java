/*
 * Allocates an instance by reflectively calling a stored static method with the target class and
 * Object.class, after checkAccess runs for that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 extends ReflectiveBase {

    public final Method method;

    public ReflectiveInvoker2(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class<?> clazz) throws IllegalAccessException, InvocationTargetException {
        checkAccess(clazz);
        return method.invoke(null, clazz, Object.class);
    }
}

/*
 * Wraps either a Class or an object, finds a zero-argument method named currentProcessName on it
 * through reflection, and can call methods and wrap their results for chaining. The isClass flag,
 * set by whichever constructor is used, decides whether lookups use the target itself or its
 * runtime class. Checked reflection failures escape unchecked through sneakyThrow, while invoke
 * turns any failure into a ReflectException.
 */
package unnamed;

import com.bytedance.apm.common.utility.reflect.ReflectException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class ReflectiveInvoker {
    public final Object target;
    public final boolean isClass;

    public ReflectiveInvoker(Class cls) {
        this.target = cls;
        this.isClass = true;
    }

    public final Class getTargetClass() {
        if (this.isClass) {
            return (Class) this.target;
        }
        return this.target.getClass();
    }

    /**
     * Tries three lookups in turn: the public method by exact signature, then declared methods up
     * the superclass chain (which reaches non-public ones), then a name scan of public methods;
     * NoSuchMethodException is thrown only if all three miss.
     */
    public final Method findMethod() {
        try {
            Class cls;
            Class targetClass = getTargetClass();
            try {
                return targetClass.getMethod("currentProcessName", null);
            } catch (NoSuchMethodException unused) {
                do {
                    try {
                        return targetClass.getDeclaredMethod("currentProcessName", null);
                    } catch (NoSuchMethodException e) {
                        // Each class that lacks the method prints a stack trace before the walk
                        // moves to its superclass.
                        e.printStackTrace();
                        cls = targetClass.getSuperclass();
                        targetClass = cls;
                    }
                } while (cls != null);
                for (Method method : getTargetClass().getMethods()) {
                    if ("currentProcessName".equals(method.getName())) {
                        Class<?>[] parameterTypes = method.getParameterTypes();
                        DeviceIdProvider3 deviceIdProvider3 = DefaultConstants.defaultInstance;
                        if (parameterTypes.length == 0) {
                            return method;
                        }
                    }
                }
                throw new NoSuchMethodException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ReflectiveInvoker invoke(Method method, Object obj, Object... objArr) {
        try {
            // Non-public methods, or public ones on non-public classes, need setAccessible before
            // invoke can succeed.
            if (method != null && (!Modifier.isPublic(method.getModifiers()) || !Modifier.isPublic(method.getDeclaringClass().getModifiers()))) {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
            }
            // For a void method the wrapper holds the receiver rather than the null result, so
            // further calls can chain on the same object.
            if (method.getReturnType() == Void.TYPE) {
                method.invoke(obj, objArr);
                return new ReflectiveInvoker(obj);
            }
            return new ReflectiveInvoker(method.invoke(obj, objArr));
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    public final Method findSimilarMethod() {
        try {
            Class<?> cls = getTargetClass();
            Method[] methods = cls.getMethods();
            for (Method method : methods) {
                if (isProcessNameMethod(method)) {
                    return method;
                }
            }
            do {
                Method[] declaredMethods = cls.getDeclaredMethods();
                for (Method method2 : declaredMethods) {
                    if (isProcessNameMethod(method2)) {
                        return method2;
                    }
                }
                cls = cls.getSuperclass();
            } while (cls != null);
            // Arrays.toString on a null array gives "null", so the message reads "with params
            // null".
            throw new NoSuchMethodException("No similar method " + "currentProcessName" + " with params " + Arrays.toString((Object[]) null) + " could be found on type " + getTargetClass() + ".");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isProcessNameMethod(Method method) {
        if (method.getName().equals("currentProcessName")) {
            int length = method.getParameterTypes().length;
            return length == 0;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the target is compared: a wrapper built from a Class equals one built from that
        // same Class passed as a plain Object, even though their isClass flags differ.
        if (obj instanceof ReflectiveInvoker) {
            return this.target.equals(((ReflectiveInvoker) obj).target);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }

    public ReflectiveInvoker(Object obj) {
        this.target = obj;
        this.isClass = false;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so T erases to Throwable and the original object is thrown
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(x)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}

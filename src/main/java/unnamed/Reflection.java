package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        // Prefer the full reflection implementation when it is on the classpath
        ReflectionFactory factory2 = null;
        // Loaded by name so the class need not be present. Any of the four failures leaves
        // factory2 null and selects the base ReflectionFactory.
        try {
            factory2 = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
        } catch (ClassNotFoundException e2) {
        } catch (InstantiationException e3) {
        } catch (IllegalAccessException e4) {
        }
        if (factory2 == null) {
            factory2 = new ReflectionFactory();
        }
        factory = factory2;
    }

    public static ClassReference getOrCreateKotlinClass(Class cls) {
        factory.getClass();
        // A new ClassReference is built on every call.
        return new ClassReference(cls);
    }
}

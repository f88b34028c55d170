/*
 * Opens a named resource as a stream through the holder's class loader, packaged as a
 * PrivilegedAction for AccessController.doPrivileged.
 */
package unnamed;

import java.security.PrivilegedAction;

/**
 * 用于获取 Resource
 */
public final class ResourceStreamAction implements PrivilegedAction {

    public final String resourceName;
    public final ClassLoaderHolder classLoaderOwner;

    public ResourceStreamAction(ClassLoaderHolder classLoaderOwner, String name) {
        this.classLoaderOwner = classLoaderOwner;
        this.resourceName = name;
    }

    @Override
    public final Object run() {
        // The loader is read when run executes, a null loader falls back to the system class
        // loader, and a missing resource yields null.
        ClassLoader loader = this.classLoaderOwner.classLoader;
        String path = this.resourceName;
        return (loader != null ? loader.getResourceAsStream(path) : ClassLoader.getSystemResourceAsStream(path));
    }
}

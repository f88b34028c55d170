package unnamed;

/** The resource provider SplashLaunchConfig always uses. */
public final class ResourcesProviders {
    public static final DefaultResourcesProvider DEFAULT = new DefaultResourcesProvider();
}

package unnamed;

/** Where the ad layer takes its own resources from (SplashLaunchConfig.resources). */
public interface ResourcesProvider {
}

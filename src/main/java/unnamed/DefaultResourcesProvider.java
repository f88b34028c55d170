package unnamed;

/** The ad layer's resources come from the app's own res/. */
public final class DefaultResourcesProvider implements ResourcesProvider {
}

package unnamed;

import kotlin.Function;

/**
 * Adds nothing to Function and serves as a narrower marker type.
 */
public interface ContentMarker2 extends Function {
}

package unnamed;

/**
 * What an AdLoader's load gives: a SuccessResult with the ad or a LoadFailure.
 */
public interface LoadResult {}

package unnamed

/**
 * What a page that hosts the recommended-video feed hands to RecommendVideoFragment, so the feed can
 * report pause and resume back to it.
 */
interface PlayState

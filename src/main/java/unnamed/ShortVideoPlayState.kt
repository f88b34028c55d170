package unnamed

import com.alrafen.news.ui.tab.homepage.ShortVideoFragment

/**
 * The 视频 tab as the feed's host: pause/resume of the feed stop and restart the tab's watch timer.
 */
class ShortVideoPlayState(val shortVideoFragment: ShortVideoFragment) : PlayState

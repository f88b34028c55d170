package com.alrafen.news.ui.tab.homepage

import com.alrafen.news.ui.base.BaseViewModel
import unnamed.BaseRepository

/**
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
class ShortVideoViewModel : BaseViewModel<BaseRepository>() {

}

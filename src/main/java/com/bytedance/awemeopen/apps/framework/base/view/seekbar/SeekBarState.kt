package com.bytedance.awemeopen.apps.framework.base.view.seekbar

/**
 * State of the feed seek bar; CustomizedUISeekBar moves it by actions and reacts in the listener.
 */
class SeekBarState(private val listener: (State, Action) -> Unit) {

    var state: State = State.INITIAL
    var previousState: State? = null

    fun onStateChanged(state: State, action: Action) {
        listener(state, action)
    }

    enum class State { INITIAL, FROZEN, DEFAULT, ACTIVE, DRAGGING }

    enum class Action { SHOW, HIDE, DRAG, RELEASE, TIMEOUT, FREEZE, RESET, VIDEO_CHANGE, HIDE_ANIMATED, SHOW_ANIMATED }
}

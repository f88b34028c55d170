/*
 * Hosts a MixAwemeFeedFragment for one mix. onBind reads the mix id, name, updated episode and
 * entry scene from the intent and fills the title bar. It then passes the static enterAweme on to
 * MixAwemeFeedViewModel.sharedAweme and gives the fragment the id, scene, current episode and play
 * position as arguments. The mix bar opens the fragment's list dialog, finish notifies the
 * fragment, and onDestroy clears enterAweme. As a BottomSpaceHost it reports its root layout and
 * the bottom bar height.
 */
package com.bytedance.awemeopen.apps.framework.feed.mix

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bytedance.awemeopen.AosController
import com.bytedance.awemeopen.BottomSpaceHost
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.framework.AosSimpleBaseActivity
import com.bytedance.awemeopen.bizmodels.feed.Aweme

class MixAwemeFeedActivity : AosSimpleBaseActivity(), BottomSpaceHost {

    private var sceneIdEnterFrom: String? = null
    private var mixId: String? = null
    private var mixName: String? = null
    private var updatedToEpisode: Int? = null
    private var fragment: MixAwemeFeedFragment? = null

    companion object {
        /**
         * Must be set before onBind runs, which copies it to the view model; onDestroy resets it
         * to null so the reference does not outlive the page.
         */
        var enterAweme: Aweme? = null // 进入播放页使用的 aweme 对象

        const val MIX_ID = "mixId"
        const val MIX_NAME = "mixName"
        const val UPDATE_EPISODE = "updateEpisode"
        const val CURRENT_EPISODE = "currentEpisode"
        const val ENTER_PLAY_POSITION = "currentPosition"
        const val SCENE_ID_ENTER_FROM = "scene_id_enter_from"

    }


    override fun layoutRes(): Int {
        return R.layout.aos_activity_mix_feed
    }

    override fun onBind() {
        super.onBind()

        mixId = intent.getStringExtra(MIX_ID)
        mixName = intent.getStringExtra(MIX_NAME)
        // A missing extra gives 0, and that 0 is formatted into the update label.
        updatedToEpisode = intent.getIntExtra(UPDATE_EPISODE, 0)
        sceneIdEnterFrom = intent.getStringExtra(SCENE_ID_ENTER_FROM)

        val mixNameTv = findViewById<TextView>(R.id.mix_name)
        mixNameTv.text = mixName
        val mixUpdatedEpisodeTv = findViewById<TextView>(R.id.mix_updated_episode)
        mixUpdatedEpisodeTv.text =
            resources.getString(R.string.aos_mix_update_episode, updatedToEpisode)
        MixAwemeFeedViewModel.sharedAweme = enterAweme
        // Reuse the fragment already attached under the tag that showFragment uses below,
        // otherwise create a new one.
        val fragment = supportFragmentManager.findFragmentByTag("tag_MixAwemeFeedFragment").let {
            if (it is MixAwemeFeedFragment) it else MixAwemeFeedFragment::class.java.newInstance()
        }

        this.fragment = fragment as MixAwemeFeedFragment
        val arguments = Bundle()
        arguments.putString(MIX_ID, mixId)
        arguments.putString(SCENE_ID_ENTER_FROM, sceneIdEnterFrom)
        // -1 is passed on when the intent carries no episode or position.
        arguments.putInt(CURRENT_EPISODE, intent.getIntExtra(CURRENT_EPISODE, -1))
        arguments.putLong(ENTER_PLAY_POSITION, intent.getLongExtra(ENTER_PLAY_POSITION, -1))
        fragment.arguments = arguments
        AosController.showFragment(
            supportFragmentManager,
            R.id.fl_content,
            this.fragment!!,
            "tag_MixAwemeFeedFragment"
        )
        val mixBar = findViewById<LinearLayout>(R.id.mix_bar)
        mixBar.setOnClickListener {
            // The safe call reads the field at click time, so nothing happens if it is null.
            this.fragment?.showMixAwemeListDialog()
        }
    }

    override fun getParentViewGroup(): RelativeLayout? {
        return findViewById(R.id.root_layout)
    }

    override fun finish() {
        super.finish()
        fragment?.onActivityFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        enterAweme = null
    }

    override fun getBottomMargin(): Int {
        return resources.getDimensionPixelOffset(R.dimen.aos_mix_activity_bottom_bar_height)
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

}

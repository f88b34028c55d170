/*
 * Supplies the two tabs of a profile page, works at position 0 and likes at position 1, as child
 * fragments of the hosting fragment. Each position maps to a FragmentFactory whose builder creates
 * the fragment and fills its arguments from the adapter's current fields. getFragment finds a tab
 * that already exists through the tag FragmentPagerAdapter gives it. setEnterData uses it to push
 * new entry data into a live works tab.
 */
package com.bytedance.awemeopen.apps.framework.profile

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bytedance.awemeopen.FragmentFactory
import com.bytedance.awemeopen.FragmentProvider
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragment
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragment

class UserProfileWorksContainerAdapter(
    val viewPager: ViewPager,
    val fragment: Fragment,
    var enterAid: String?,
    var enterIsLive: Boolean,
    var hideLongPressTab: Boolean
) : FragmentPagerAdapter(fragment.childFragmentManager) {

    private var secUid: String? = null

    private val factories = SparseArray<FragmentProvider>()

    /**
     * Arguments are read from the fields when a builder runs, so later changes to enterAid or
     * enterIsLive reach only tabs created afterwards.
     */
    init {
        factories.put(0, FragmentFactory({ UserProfileWorksFragment::class.java }, {
            val instance = it.newInstance()
            val bundle = Bundle()
            bundle.putString("secUid", secUid)
            bundle.putString("argument_enter_aid", enterAid)
            bundle.putBoolean("argument_enter_is_live", enterIsLive)
            bundle.putBoolean("argument_hide_long_press_tab", hideLongPressTab)
            instance.arguments = bundle
            return@FragmentFactory instance
        }))
        factories.put(1, FragmentFactory({ UserProfileLikesFragment::class.java }, {
            val instance = it.newInstance()
            val bundle = Bundle()
            bundle.putString("secUid", secUid)
            bundle.putBoolean("hideLongPressTab", hideLongPressTab)
            instance.arguments = bundle
            return@FragmentFactory instance
        }))
    }

    private fun getFragmentName(itemId: Long): String {
        // Matches the tag FragmentPagerAdapter assigns, with the position as itemId by default, so
        // viewPager must keep the id it had when the tabs were added.
        return "android:switcher:" + viewPager.id + ":" + itemId
    }

    override fun getCount(): Int {
        return factories.size()
    }

    override fun getItem(position: Int): Fragment {
        // Only positions 0 and 1 have a provider.
        return factories[position].fragment
    }

    fun setEnterData(enterAid: String?, enterIsLive: Boolean) {
        this.enterIsLive = enterIsLive
        this.enterAid = enterAid
        val coreWorkFragment = getFragment(0) as? UserProfileWorksFragment
        coreWorkFragment?.setEnterData(enterAid, enterIsLive)
    }

    fun getFragment(position: Int): Fragment? {
        // Returns null for a tab the adapter has not created yet.
        return fragment.childFragmentManager.findFragmentByTag(getFragmentName(position.toLong()))
    }
}

/*
 * Shows a self-served interstitial: the layout is filled from the InsertAd's bean through
 * InsertAdTemplate, laid over the activity's content and reported as rendered. The close button
 * takes it off again and reports the close.
 */
package com.ralterix.android.ad.core.interstitial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.core.template.InsertAdTemplate
import unnamed.AdAdapter
import unnamed.AdCallback
import unnamed.AdHostView
import unnamed.InsertAd

/** Shows a self-served interstitial over the activity through InsertAdTemplate; 关闭 takes it away. */
internal class LocalInterstitialAdRenderer(private val activity: Activity) : AdHostView {
    override fun render(ad: AdAdapter, listener: AdCallback) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_local_insert_ad, null)
        // Each template slot is set from the inflated layout before bind fills them; the cast
        // throws ClassCastException for any adapter that is not an InsertAd.
        InsertAdTemplate().apply {
            titleText = view.findViewById(R.id.text_ad_owner)
            introText = view.findViewById(R.id.text_ad_content)
            logoImage = view.findViewById(R.id.iv_2)
            actionButton = view.findViewById(R.id.button_link)
            platformLogo = view.findViewById(R.id.adn_logo)
        }.bind(activity, (ad as InsertAd).adBean)
        view.findViewById<View>(R.id.iv_close).setOnClickListener {
            (view.parent as? ViewGroup)?.removeView(view)
            listener.onAdClosed(ad)
        }
        // Added at full size over the content root, so it covers the whole page.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        listener.onRendered(ad)
    }
}

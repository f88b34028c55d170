/*
 * Binds the profile header views to the user profile view model, where each of four LiveData
 * fields feeds one observer that updates its view. onBind registers every observer against the
 * lifecycle owner, and onUnBind removes the same instances, so the observers are kept as fields
 * rather than created per call. Empty values blank or hide their view, and a null avatar list
 * leaves the current image as it is.
 */
package com.bytedance.awemeopen

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.apps.framework.base.view.ProfileSignatureView
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions
import kotlin.Unit

class UserProfileHeaderHolder(val params: UserProfilePGParameters) :
    BasePresenter3<Unit>(params.fragmentView) {

    /**
     * Views are looked up once, when the holder is built.
     */
    val userInfoLayout: ConstraintLayout = findViewById(R.id.user_info_cl)
    val userNameView = findViewById<DmtTextView>(R.id.user_name_tv)
    val douyinNumberView = findViewById<DmtTextView>(R.id.douyin_number_tv)
    val signatureView = findViewById<ProfileSignatureView>(R.id.user_desc_tv)
    val avatarView = findViewById<AoImageView>(R.id.header_image)

    val nameObserver: Observer<String?> = object :Observer<String?> {
        override fun onChanged(name: String?) {
            // Null and empty names both show as empty text.
            if (name.isNullOrEmpty()) {
                userNameView.text = ""
            } else {
                userNameView.text = name
            }
        }
    }

    val douyinNumberObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(t: String?) {
            if (t.isNullOrEmpty()) {
                douyinNumberView.text = ""
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                douyinNumberView.visibility = View.INVISIBLE
            } else {
                // The id is shown after a fixed label.
                douyinNumberView.text = "抖音号 $t"
                douyinNumberView.visibility = View.VISIBLE
            }
        }
    }

    val signatureObserver: Observer<String?> = object : Observer<String?> {
        override fun onChanged(t: String?) {
            // The old signature is hidden, not cleared.
            if (t.isNullOrEmpty()) {
                signatureView.visibility = View.INVISIBLE
            } else {
                // reset runs before every new signature is set.
                signatureView.reset()
                signatureView.setSignature(t)
                signatureView.visibility = View.VISIBLE
            }
        }
    }

    val avatarObserver: Observer<List<String>?> = object : Observer<List<String>?> {
        override fun onChanged(t: List<String>?) {
            // A null list skips loading, so the avatar already shown stays.
            if (t == null) {
                return
            }
            loadAvatar(t)
        }
    }

    fun loadAvatar(urlList: List<String>) {
        // Requests a round, center-cropped image with the default avatar drawable as placeholder.
        avatarView.loadImage(
            AoLoadImageOptions(urlList).apply {
                placeHolder(R.drawable.aos_ic_img_signin_defaultavatar)
                round(true)
                centerCrop()
            }
        )
    }

    override fun onBind(unit: Unit) {
        params.viewModel.nickname.observe(params.lifecycleOwner, nameObserver)
        params.viewModel.uniqueId.observe(
            params.lifecycleOwner,
            douyinNumberObserver
        )
        params.viewModel.signature.observe(
            params.lifecycleOwner,
            signatureObserver
        )
        params.viewModel.avatarThumb.observe(
            params.lifecycleOwner,
            avatarObserver
        )
    }

    /**
     * Must mirror onBind, since removing a different instance would leave the registered observer
     * attached.
     */
    override fun onUnBind() {
        params.viewModel.nickname.removeObserver(nameObserver)
        params.viewModel.uniqueId.removeObserver(douyinNumberObserver)
        params.viewModel.signature.removeObserver(signatureObserver)
        params.viewModel.avatarThumb.removeObserver(avatarObserver)
    }
}

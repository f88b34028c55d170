/*
 * Shows a swipeable full-screen preview of the images passed in the launching intent and lets the
 * user set the current one as wallpaper. initView reads the extras and builds MyAdapter, which
 * copies the list into previewImages. Every later step reads that shared list: the page count, the
 * counter text and the settings click. The settings button downloads the current page's url
 * through WallpaperHelper and passes the result to StartSetImageCallback, which works with this
 * activity's loadingDialog and resultDialog.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.common.MMKVUtil
import com.ralterix.android.tools.widget.LoadingDialog
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.downloader.NewTransferState

/**
 * 图片预览
 */
class ImageViewPreviewActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Filled only by MyAdapter's init. It stays empty when the intent carries no list, and the
     * settings click then returns early.
     */
    val previewImages = ArrayList<PreviewImageModel>()

    /**
     * Page type from the "type" extra, defaulting to 2. It decides whether the settings button
     * shows and whether the loading dialog appears.
     */
    var previewType = 2

    var loadingDialog: LoadingDialog? = null


    /**
     * Inner class so it can share previewImages and read the activity's intent. Each new instance
     * appends its list to previewImages again.
     */
    inner class MyAdapter(list: ArrayList<PreviewImageModel>) : PagerAdapter() {

        init {
            previewImages.addAll(list)
        }

        override fun getCount(): Int {
            return previewImages.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(this@ImageViewPreviewActivity)
                .inflate(R.layout.item_image_preview, null)
            val imageView = view.findViewById<ImageView>(R.id.imageView)
            // Types 4 and 5 stretch the image to fill the page and center-crop it. Other types
            // keep the layout's own size and scale type.
            val type = intent.getIntExtra("type", 2)
            if (type == 4 || type == 5) {
                val layoutParams = imageView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            Glide.with(imageView).load(previewImages[position].url).into(imageView)
            // The page view is added to the container here and then returned, so isViewFromObject
            // can match it by identity.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeViewAt(position)
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_image_view_preview
    }

    override fun getViewModelClass(): Class<*> {
        return BaseViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView() {
        // NewTransferState is attached only when the stored policy flag is true. With no stored
        // value, the false default skips it.
        val isAccept: Boolean =
            MMKVUtil.get(false, "isAgreePolicy") as Boolean
        if (isAccept) {
            NewTransferState.instance.value.attach(this)
        }
        findViewById<ImageView>(R.id.iv_settings_ad).visibility = View.VISIBLE
        // Created before the click listener is set, so the settings action can show it and
        // StartSetImageCallback can dismiss it.
        loadingDialog = LoadingDialog(this)
        previewType = intent.getIntExtra("type", 2)
        val list: ArrayList<PreviewImageModel>? = intent.getParcelableArrayListExtra("list")
        intent.getBooleanExtra("isAd", false)
        // A null or empty list leaves the pager without an adapter, so previewImages stays empty.
        if (list != null && list.isNotEmpty()) {
            findViewById<ViewPager>(R.id.vp2).adapter = MyAdapter(list)
            // The limit equals the page count, so every page stays instantiated instead of being
            // inflated again when swiped back.
            findViewById<ViewPager>(R.id.vp2).offscreenPageLimit = list.size
        }
        // The settings button is shown only for types 2 and 3, though its listener is attached for
        // every type.
        if (previewType == 2 || previewType == 3) {
            findViewById<View>(R.id.tv_settings).visibility = View.VISIBLE
        }
        findViewById<View>(R.id.tv_settings).setOnClickListener {
            if (previewImages.isEmpty()) return@setOnClickListener
            if (previewType == WallpaperPageType.STATIC_WALLPAPER.code || previewType == WallpaperPageType.PREVIEW_CODE.code) {
                loadingDialog?.show()
            }
            val callback = StartSetImageCallback(this)
            // The url comes from the page showing at click time. A null download result becomes an
            // empty string, which StartSetImageCallback treats as success.
            WallpaperHelper.downloadWallpaper(this, previewImages[findViewById<ViewPager>(R.id.vp2).currentItem].url) { callback(it ?: "") }
        }
        // The counter is one-based: position 2 with five images reads 3/5.
        findViewById<TextView>(R.id.tv_current_page).text =
            "${intent.getIntExtra("position", 0) + 1}/${previewImages.size}"
        val position = intent.getIntExtra("position", 0)
        findViewById<ViewPager>(R.id.vp2).currentItem = position
        // Message what 1 carries the page index in arg1 and is delivered 50 ms later. The same
        // message is posted again on each page change.
        handler.sendMessageDelayed(handler.obtainMessage(1, position, 0), 50)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<ViewPager>(R.id.vp2).addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.tv_current_page).text =
                    "${findViewById<ViewPager>(R.id.vp2).currentItem + 1}/${previewImages.size}"
                handler.sendMessageDelayed(handler.obtainMessage(1, position, 0), 50)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Assigned by StartSetImageCallback so that its delayed coroutine can dismiss the dialog it
     * showed.
     */
    var resultDialog: Dialog? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1102 with RESULT_OK shows the toast. Other codes or a canceled result
        // show nothing.
        if (requestCode == 1102) {
            if (resultCode == Activity.RESULT_OK) {
                showToast("设置动态壁纸成功")
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * On success the inflated layout is left as it is, and on failure the fail image and text
         * are swapped in. The dialog is already shown when returned, so callers keep it only to
         * dismiss it later.
         */
        fun showResultDialog(context: Context, isSuccess: Boolean): Dialog {
            val dialog = Dialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper_result, null)
            // A transparent window background keeps the default dialog frame from showing behind
            // the inflated layout.
            dialog.window?.run {
                this.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            context,
                            com.ralterix.android.tools.base.R.color.transparent
                        )
                    )
                )
            }
            if (!isSuccess) {
                view.findViewById<ImageView>(R.id.iv_result).setImageResource(R.mipmap.set_wallpaper_fail)
                view.findViewById<TextView>(R.id.tv_result).text = "壁纸设置失败"
            }
            dialog.setContentView(view)
            dialog.show()
            return dialog
        }
    }

}

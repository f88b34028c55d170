/*
 * Pages full-screen through a list of head images and lets the user save the current one. initView
 * takes parallel url and id arrays, a start index and a share flag from the Intent. It builds one
 * HeadBrowseFragment per url into a FragmentAdapter, and only then attaches the adapter and jumps
 * to the start index. Each page change posts a delayed message carrying the new position to
 * handler. The download button shows a tips dialog and asks for storage permissions, handing the
 * result to HeadImageDownloadCallback; scanFile is the static helper that announces a saved file
 * to the media scanner.
 */
package com.ralterix.android.tools.widget.emoticons

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.base.R as BaseR
import com.ralterix.android.tools.downloader.NewTransferState
import com.ralterix.android.tools.widget.LoadingDialog
import com.ralterix.android.tools.widget.R
import java.io.File
import unnamed.HeadClickListener
import unnamed.HeadImageDownloadCallback
import com.permissionx.guolindev.PermissionX
import unnamed.click

class HeadImageBrowseActivity : BaseLibActivity<BaseViewModel<*>>() {

    lateinit var headPager: ViewPager2
    var pagerAdapter: FragmentAdapter? = null
    @JvmField var headIds: Array<String>? = null
    @JvmField var headUrls: Array<String>? = null
    var currentIndex = defaultValue
    var wxShare = false
    @JvmField var loadingDialog: LoadingDialog? = null

    companion object {
        const val defaultValue = 0
        @JvmStatic
        fun scanFile(context: HeadImageBrowseActivity, path: String) {
            val uri = FileProvider.getUriForFile(
                context, context.packageName
                        + ".fileProvider", File(path)
            )
            context.sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
            )
            context.sendBroadcast(
                Intent("android.intent.action.ACTION_MEDIA_SCANNER_SCAN_FILE", uri)
            )
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        }
    }

    public override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_head_image_browse
    }

    override fun initView() {
        NewTransferState.instance.value.attach(this)
        headPager = this@HeadImageBrowseActivity.findViewById(R.id.must_head_pager_vp2)
        loadingDialog = LoadingDialog(this)
        // Either array is null when its extra is missing.
        headUrls = intent.getStringArrayExtra("GOTO_HEAD_LIST_KEY")
        headIds = intent.getStringArrayExtra("GOTO_HEAD_ID_LIST_KEY")
        currentIndex = intent.getIntExtra("GOTO_HEAD_INDEX_KEY", defaultValue)
        intent.getIntExtra("GOTO_HEAD_TYPE_KEY", 4)
        intent.getBooleanExtra("GOTO_HEAD_IS_AD_KEY", false)
        wxShare = intent.getBooleanExtra("GOTO_HEAD_WX_SHARE", false)
        pagerAdapter = FragmentAdapter(this@HeadImageBrowseActivity)
        headUrls?.let {
            // Builds one fragment per url, each told only its own path through INDEX_PATH; if
            // headUrls is null, no pages are built.
            for (i in 0 until it.size) {
                pagerAdapter?.let { adapter ->
                    val fragment = HeadBrowseFragment()
                    fragment.arguments = Bundle().apply {
                        putString("INDEX_PATH", headUrls!![i])
                    }
                    // Stable ids are the page index times 10; for example, page 3 gets 30.
                    adapter.itemIds[i] = i * 10L
                    adapter.fragments.add(fragment)
                }
            }
            // With more than two images, two pages stay alive on each side; with one or two, the
            // limit equals the page count, so 2 images give a limit of 2.
            if (it.size > 2) {
                headPager.offscreenPageLimit = 2
            } else {
                headPager.offscreenPageLimit = pagerAdapter!!.fragments.size
            }
        }
        headPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The message has what 1 and arg1 set to the selected position, and it is
                // delivered 500 ms later; swiping quickly queues one message per page.
                handler.sendMessageDelayed(handler.obtainMessage(1, position, 0), 500L)
            }
        })
        // The adapter is attached after all fragments are added, and currentItem is set after the
        // adapter, so the start index applies to a filled pager.
        headPager.adapter = pagerAdapter
        headPager.currentItem = currentIndex

        //监听返回退出
        findViewById<View>(R.id.must_title_back_any).setOnClickListener(HeadClickListener(this, 0))
        //监听分享微信
        findViewById<View>(R.id.must_title_share_any).visibility = if (wxShare) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden.
        findViewById<View>(R.id.must_title_share_any).setOnClickListener(HeadClickListener(this, 1))
        //监听下载/保存
        findViewById<View>(R.id.must_but_download_any).click(2000L) {
            // The dialog is shown before the permission request and is not dismissed in this
            // block.
            Dialog(this@HeadImageBrowseActivity).apply {
                val view = LayoutInflater.from(this@HeadImageBrowseActivity)
                    .inflate(R.layout.dialog_permission_emote_tips, null)
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            this@HeadImageBrowseActivity,
                            BaseR.color.transparent
                        )
                    )
                )
                window?.setDimAmount(0F)
                setContentView(view)
                show()
                val windowParams: WindowManager.LayoutParams? = window?.attributes
                windowParams?.gravity = Gravity.TOP
                windowParams?.let {
                    val metrics: DisplayMetrics = this@HeadImageBrowseActivity.resources.displayMetrics
                    // The width is the screen width minus 60 raw pixels, so 1080 becomes 1020; the
                    // attributes are written back after show(), which applies them to the visible
                    // window.
                    it.width = metrics.widthPixels - 60
                }
                windowParams?.windowAnimations = BaseR.style.MyDialogAnimationCenter
                window?.attributes = windowParams
            }
            PermissionX.init(this@HeadImageBrowseActivity)
                //权限申请
                .permissions(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).request(HeadImageDownloadCallback(this@HeadImageBrowseActivity))
        }
    }

}

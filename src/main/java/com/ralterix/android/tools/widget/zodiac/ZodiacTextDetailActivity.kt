/*
 * Shows one zodiac text on a detail screen. launchDetail packs type, zodiac, subtitle, date and
 * content into the Intent, and lazy properties read them back, using "" for any missing extra.
 * initView binds the views and makes the back view finish the activity. It then builds the title
 * from the type label and zodiac, and fills in subtitle, date and content.
 */
package com.ralterix.android.tools.widget.zodiac

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import unnamed.click

class ZodiacTextDetailActivity : BaseLibActivity<BaseViewModel<*>>() {


    companion object {
        const val DEFAULT_VALUE = 0

        /** Opens an article or star text: its type (hunlian, mingxing...), the zodiac it is about, title, date and text. */
        @JvmStatic
        fun launchDetail(context: Context, type: String?, zodiac: String?, subtitle: String?, date: String?, content: String?) {
            // The extra keys here must match the keys the lazy properties read, or those fields
            // show as empty.
            context.startActivity(Intent(context, ZodiacTextDetailActivity::class.java).putExtra("type", type).putExtra("zodiac", zodiac)
                .putExtra("subtitle", subtitle).putExtra("date", date).putExtra("content", content))
        }
    }

    val type: String by lazy {
        intent.getStringExtra("type") ?: ""
    }

    private val zodiac by lazy {
        intent.getStringExtra("zodiac") ?: ""
    }


    private val subtitle: String by lazy {
        intent.getStringExtra("subtitle") ?: ""
    }
    private val date: String by lazy {
        intent.getStringExtra("date") ?: ""
    }
    private val content: String by lazy {
        intent.getStringExtra("content") ?: ""
    }

    lateinit var ivTitleBack: View

    lateinit var tvSubTitle: TextView
    lateinit var tvContent: TextView
    lateinit var tvTitle: TextView
    lateinit var tvDate: TextView


    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        ivTitleBack = findViewById(R.id.must_title_back_any)
        tvTitle = findViewById(R.id.must_title_tv)
        tvSubTitle = findViewById(R.id.must_sub_title_tv)
        tvContent = findViewById(R.id.must_content_tv)
        tvDate = findViewById(R.id.must_date_tv)


        ivTitleBack.click(2000L) {
            finish()
        }

        // Maps the known type codes to their Chinese labels; an unknown code is shown as it is,
        // for example "other" stays "other".
        val vTypeName = if (type == "hunlian") "婚恋" else if (type == "mingxing") "明星" else if (type == "yunshi") "运势" else if (type == "shiye") "事业" else if (type == "qita") "其他" else type

        // With zodiac "X" and type "yunshi" the title reads "X的运势"; with an empty zodiac it is
        // just "运势".
        if (zodiac.isEmpty()) {
            tvTitle.text = vTypeName
        } else {
            tvTitle.text = zodiac + "的" + vTypeName
        }
        tvSubTitle.text = subtitle
        tvDate.text = date
        // Every "|" in the content is removed before display, so "a|b" shows as "ab".
        if (content.contains("|")) {
            tvContent.text = content.replace("|", "")
        } else {
            tvContent.text = content
        }


    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.activity_zodiac_text_detail


}

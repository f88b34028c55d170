/*
 * Shows a withdrawal identity-verification dialog that collects name, mobile and ID card number
 * and sends them to the server. When built with the success layout, it is instead a confirmation
 * dialog that only closes. Before showing it, the host sets provider lambdas for the withdrawal
 * log, amount, method string and selected method id; initView reads them while building the form
 * and again on each submit. A failed earlier application found through withdrawLogProvider
 * prefills the form and stores its id, which sends submits to withdrawEdit instead of withdrawOne.
 * Network helpers wrap API calls in runCatching on Dispatchers.IO and report through callbacks.
 */
package com.alrafen.news.dialog

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.alrafen.news.R
import com.alrafen.news.bean.ReceiveGoldData
import com.alrafen.news.bean.WithdrawAgreementBean
import com.alrafen.news.model.WithdrawLogBean
import com.alrafen.news.model.WithdrawMethod
import com.alrafen.news.net.getApi
import com.alrafen.news.ui.base.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.gujun.android.span.span
import unnamed.ToastUtils3
import unnamed.setThrottleClick

class CertificationDialog : QQClearDialog {
    /**
     * The providers are lambdas, not values, so submit reads the host's state at click time rather
     * than at construction.
     */
    var withdrawLogProvider: (()->WithdrawLogBean?)? =null
    var moneyProvider : (() -> String?)? = null
    var withdrawMethodProvider : (() -> String?)? = null
    var selectedMethodIdProvider : (() -> Int?)? = null
    var onSuccess : (() -> Unit)? = null
    /**
     * Picks which layout initView builds. The no-arg constructor sets -1, which matches neither
     * branch.
     */
    private val layoutId: Int
    // id of a failed application being resubmitted; empty for a new application
    private var withdrawApplyId = ""
    /**
     * This constructor leaves hostActivity null, so initView returns at once and the view gets no
     * listeners.
     */
    constructor() : super() {
        layoutId = -1
    }
    var hostActivity:AppCompatActivity?=null
    /**
     * hostActivity is needed later to show the success dialog on its supportFragmentManager, and
     * it is force-unwrapped there.
     */
    constructor(mActivity: AppCompatActivity,layoutId: Int) :  super(layoutId) {
        hostActivity = mActivity
        this.layoutId = layoutId
    }

    override fun initView(view: View) {
        if(hostActivity == null){
            return
        }
        if(layoutId == R.layout.dialog_certification_layout){
            val tvTitle = view.findViewById<TextView>(R.id.tv_certification_title)
            val butClose = view.findViewById<View>(R.id.but_certification_close)
            val tvError = view.findViewById<TextView>(R.id.tv_certification_error)
            val editName = view.findViewById<EditText>(R.id.edit_certification_name)
            val editMobile = view.findViewById<EditText>(R.id.edit_certification_mobile)
            val editCard = view.findViewById<EditText>(R.id.edit_certification_card)
            val butSubmit = view.findViewById<View>(R.id.but_submit_certification)
            val tvTips = view.findViewById<TextView>(R.id.tv_tips)
            val llCheck = view.findViewById<View>(R.id.ll_check)
            val ivSelected = view.findViewById<ImageView>(R.id.iv_selector)
            val method = selectedMethodIdProvider?.invoke()
            // The tip text ends in a clickable agreement link. A click fetches the agreement URL
            // and opens WebViewActivity with it under the "url" extra. If the fetch fails, nothing
            // opens.
            tvTips.text = span {
                span("请先阅读并同意") {
                    textColor = Color.parseColor("#999999")
                }
                span("《灵活就业合作伙伴协议》") {
                    textColor = Color.parseColor("#FF4C4C")
                    onClick = {
                        val intent = Intent(activity,WebViewActivity::class.java)
                        getWithdrawAgreementUrl {
                            suc, url ->
                            if(suc){
                                intent.putExtra("url",url)
                                activity?.startActivity(intent)
                            }
                        }
                    }
                }
            }
            // Without LinkMovementMethod, the onClick of the span would never receive touches.
            tvTips.movementMethod = LinkMovementMethod.getInstance()
            val wl = withdrawLogProvider?.invoke()
            if(wl !=null
            ){
                when{
                    // The form is prefilled only when both withdrawStatus and retryStatus are 2.
                    // Any other log leaves a blank form and an empty withdrawApplyId.
                    wl.withdrawStatus ==2 && wl.retryStatus ==2 ->{
                        // applyFailReason takes priority. For example, an empty applyFailReason
                        // and a failReason of "x" give "x". If both are empty, the result is "".
                        val failReason = if(!TextUtils.isEmpty(wl.applyFailReason)){
                            wl.applyFailReason
                        }else if(!TextUtils.isEmpty(wl.failReason)){
                            wl.failReason
                        }else{
                            ""
                        }
                        // With no reason at all, nothing is prefilled and withdrawApplyId stays
                        // empty, so submit takes the withdrawOne path.
                        if(!TextUtils.isEmpty(failReason)){
                            tvTitle.text = "认证失败"
                            tvError.visibility = View.VISIBLE
                            tvError.text = failReason
                            wl.realName?.let {
                                if(!TextUtils.isEmpty(it)){
                                    // append adds to whatever text the field already holds rather
                                    // than replacing it.
                                    editName.editableText.append(it)
                                }
                            }
                            wl.mobile?.let {
                                if(!TextUtils.isEmpty(it)){
                                    editMobile.editableText.append(it)
                                }
                            }
                            wl.idCardNo?.let {
                                if(!TextUtils.isEmpty(it)){
                                    editCard.editableText.append(it)
                                }
                            }

                            // Only ids above -1 are stored. An id of -1 keeps the dialog in
                            // new-application mode.
                            wl.id?.let {
                                if(it >-1){
                                    withdrawApplyId = wl.id.toString()
                                }
                            }
                        }

                    }
                }
            }
            // The agreement checkbox state lives only in the view's isSelected flag, which submit
            // checks.
            ivSelected.setOnClickListener {
                it.isSelected = !it.isSelected
            }
            butClose.setOnClickListener {
                dismiss()
            }
            // The first failing check in this when shows a toast and stops. The resubmission
            // branch comes before the method check, so a resubmit does not need
            // withdrawMethodProvider to return anything.
            butSubmit.setThrottleClick(2000) {
                val mobile = editMobile.editableText.toString()
                val name = editName.editableText.toString()
                val idCardNo = editCard.editableText.toString()
                val method = withdrawMethodProvider?.invoke()
                val money = moneyProvider?.invoke()
                when{
                    TextUtils.isEmpty(mobile) -> ToastUtils3.show("请正确输入手机号")
                    TextUtils.isEmpty(name) -> ToastUtils3.show("请输入姓名")
                    TextUtils.isEmpty(idCardNo) -> ToastUtils3.show("请正确输入身份证")
                    !ivSelected.isSelected -> ToastUtils3.show("请勾选《灵活就业合作伙伴协议》")
                    !TextUtils.isEmpty(withdrawApplyId) -> {
                        withdrawEdit(mobile,name,idCardNo, withdrawApplyId) { suc, msg ->
                            if (suc) {
                                dismiss()
                                // On resubmit, a money of "0.3" or "0.30" only shows a toast and
                                // skips onSuccess. Any other value, or an empty one, opens the
                                // success dialog and calls onSuccess. For example, "1" opens the
                                // dialog.
                                if(TextUtils.isEmpty(money) || (money != "0.3" && money !="0.30")){
                                    // A new dialog instance is shown on the host's fragment
                                    // manager because this one has just been dismissed.
                                    CertificationDialog(hostActivity!!, R.layout.dialog_certification_success_layout).show(hostActivity!!.supportFragmentManager,"certification_success")
                                    onSuccess?.invoke()
                                }else{
                                    ToastUtils3.show("提交成功，正在认证身份信息...")
                                }
                            }else{
                                // A server error is shown inline and the dialog stays open, so the
                                // user can correct the fields and submit again.
                                tvError.visibility = View.VISIBLE
                                tvError.text = msg
                            }
                        }
                    }
                    TextUtils.isEmpty(method) -> ToastUtils3.show("获取选中金额失败")
                    else ->  {
                        val selectedMethodId = selectedMethodIdProvider?.invoke()
                        // A null or -1 id is rejected before any request is made.
                        if(selectedMethodId==null || selectedMethodId==-1){
                            ToastUtils3.show("获取提现模式失败")
                        }else{
                            // The string from withdrawMethodProvider is sent as uniqueCode, and
                            // the selected id is sent as withdrawMethod.
                            withdrawOne(mobile,name,idCardNo,method!!,selectedMethodId.toString()){
                                    suc, msg ->
                                if (suc) {
                                    dismiss()
                                    // Only the exact string "0.3" takes the toast branch here.
                                    // "0.30" opens the success dialog, unlike the resubmit path.
                                    if(TextUtils.isEmpty(money) || money !="0.3"){
                                        CertificationDialog(hostActivity!!, R.layout.dialog_certification_success_layout).show(hostActivity!!.supportFragmentManager,"certification_success")
                                        onSuccess?.invoke()
                                    }else{
                                        // In this path onSuccess runs in both branches. msg
                                        // carries the tips text the server returned, or a default
                                        // notice when it is empty.
                                        onSuccess?.invoke()
                                        if(!TextUtils.isEmpty(msg)){
                                            ToastUtils3.show(msg)
                                        }else{
                                            ToastUtils3.show("提交成功，正在认证身份信息...")
                                        }

                                    }
                                }else{
                                    tvError.visibility = View.VISIBLE
                                    tvError.text = msg
                                }
                            }
                        }
                    }
                }
            }
        }else if (layoutId == R.layout.dialog_certification_success_layout) {
            // The success layout reuses the close and submit ids, and both buttons only dismiss.
            val butClose = view.findViewById<View>(R.id.but_certification_close)
            butClose.setOnClickListener {
                dismiss()
            }
            val butSubmit = view.findViewById<View>(R.id.but_submit_certification)
            butSubmit.setOnClickListener {
                dismiss()
            }
        }

    }
    /**
     * The callback runs on the IO thread. A 200 code passes the URL from WithdrawAgreementBean. A
     * non-200 code or a thrown exception passes false and "".
     */
    private fun getWithdrawAgreementUrl(back: (Boolean,String) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val baseData = runCatching {
                val params = HashMap<String,String>()
                getApi().withdrawAgreement(params)
            }
            baseData.onSuccess {
                if (it.code == 200) {
                    back.invoke(true,(it.data as WithdrawAgreementBean).url)
                } else {
                    back.invoke(false,"")

                }
            }
            if (baseData.isFailure) {
                back.invoke(false,"")
            }
        }
    }
    /**
     * This resubmits a failed application identified by withdrawApplyId. Results reach back on
     * Main. A 200 code passes true and "". Any other code passes the server msg, or a generic
     * message when msg is empty. If the call throws, only a network toast appears and back is not
     * called.
     */
    fun withdrawEdit(mobile:String,name:String,idCardNo:String,withdrawApplyId:String,back: (Boolean,String) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val baseData = runCatching {
                val params = HashMap<String,String>()
                params["mobile"] = mobile
                params["realName"] = name
                params["idCardNo"] = idCardNo
                params["withdrawApplyId"] = withdrawApplyId
                // The device oaid from AdLocalCache goes with both kinds of submission.
                params["oaid"] = AdLocalCache.oaid
                getApi().withdrawEdit(params)
            }
            baseData.onSuccess {
                if (it.code == 200) {
                    withContext(Dispatchers.Main){ back.invoke(true,"") }
                } else {
                    if(!TextUtils.isEmpty(it.msg)){
                        withContext(Dispatchers.Main){
                            back.invoke(false,it.msg)
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            back.invoke(false,"请求错误，未知异常")
                        }
                    }

                }
            }
            if (baseData.isFailure) {
                withContext(Dispatchers.Main){
                    ToastUtils3.show("请求错误，请检查网络")
                }
            }
        }
    }
    /**
     * This submits a new application. It follows the same result rules as withdrawEdit, except
     * that on success msg is the tips field of ReceiveGoldData.
     */
    fun withdrawOne(mobile:String,name:String,idCardNo:String,uniqueCode:String,withdrawMethod:String,back: (Boolean,String) -> Unit){
        CoroutineScope(Dispatchers.IO).launch {
            val baseData = runCatching {
                val params = HashMap<String,String>()
                params["mobile"] = mobile
                params["realName"] = name
                params["idCardNo"] = idCardNo
                params["uniqueCode"] = uniqueCode
                params["oaid"] = AdLocalCache.oaid
                params["withdrawMethod"] = withdrawMethod
                getApi().withdrawSubmit(params)
            }
            baseData.onSuccess {
                if (it.code == 200) {
                    withContext(Dispatchers.Main){ back.invoke(true,(it.data  as ReceiveGoldData).tips) }
                } else {
                    if(!TextUtils.isEmpty(it.msg)){
                        withContext(Dispatchers.Main){
                            back.invoke(false,it.msg)
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            back.invoke(false,"请求错误，未知异常")
                        }
                    }

                }
            }
            if (baseData.isFailure) {
                withContext(Dispatchers.Main){
                    ToastUtils3.show("请求错误，请检查网络")
                }
            }
        }
    }


    companion object{
        /**
         * This fetches the withdraw method. Success delivers bean.withdrawMethod on Main. A
         * non-200 code passes 3 as the Int, along with the server msg or a generic message. If the
         * call throws, only a toast is shown.
         */
        fun withdrawMethod(back: (Boolean,String?,Int?) -> Unit){
            CoroutineScope(Dispatchers.IO).launch {
                val baseData= runCatching {
                    val params = HashMap<String,String>()
                    getApi().getWithdrawMethod(params)
                }
                baseData.onSuccess {
                    if (it.code == 200) {
                        val bean = it.data  as WithdrawMethod
                        withContext(Dispatchers.Main){ back.invoke(true,"",bean.withdrawMethod) }
                    } else {
                        if(!TextUtils.isEmpty(it.msg)){
                            withContext(Dispatchers.Main){
                                back.invoke(false,it.msg, 3)
                            }
                        }else{
                            withContext(Dispatchers.Main){
                                back.invoke(false,"请求错误，未知异常", 3)
                            }
                        }

                    }
                }
                if (baseData.isFailure) {
                    withContext(Dispatchers.Main){
                        ToastUtils3.show("请求错误，请检查网络")
                    }
                }
            }
        }
        /**
         * This fetches the latest withdrawal log, suitable for withdrawLogProvider. A 200 code
         * passes it.data, and a non-200 code passes null with a message. If the call throws, only
         * a toast is shown and back is not called.
         */
        fun withdrawQueryResult(back: (Boolean,String?,WithdrawLogBean?) -> Unit){
            CoroutineScope(Dispatchers.IO).launch {
                val baseData= runCatching {
                    val params = HashMap<String,String>()
                    getApi().withdrawQueryResult(params)
                }
                baseData.onSuccess {
                    if (it.code == 200) {
                        withContext(Dispatchers.Main){ back.invoke(true,"",it.data) }
                    } else {
                        if(!TextUtils.isEmpty(it.msg)){
                            withContext(Dispatchers.Main){
                                back.invoke(false,it.msg, null)
                            }
                        }else{
                            withContext(Dispatchers.Main){
                                back.invoke(false,"请求错误，未知异常", null)
                            }
                        }

                    }
                }
                if (baseData.isFailure) {
                    withContext(Dispatchers.Main){
                        ToastUtils3.show("请求错误，请检查网络")
                    }
                }
            }
        }
        const val DEFAULT_VALUE = 0
    }
}

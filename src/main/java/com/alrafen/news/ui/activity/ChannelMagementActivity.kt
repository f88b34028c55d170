/*
 * Lets the user reorder their news channels and pick new ones, using two three-column grids.
 * initView builds the two adapters and attaches an ItemTouchHelper driven by DragCallBack to the
 * upper grid. It then loads the user's channels and, once they arrive, all channels, putting those
 * not already chosen into the lower grid. Edit mode lives in the static
 * ChannelMagementsAdapter.isEditMode flag, which updateEditState shows on the edit button and
 * onBackPressed clears. addChannel sends the current order of the upper grid to the server and
 * posts UpdateChannelEvent on success.
 */
package com.alrafen.news.ui.activity

import android.graphics.Rect
import com.gyf.immersionbar.ImmersionBar
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.jallenia.news.ui.viewModel.ChannelMagementModel
import com.alrafen.news.R
import com.alrafen.news.ad.base.BaseActivity
import com.alrafen.news.bean.RecordsBane
import com.alrafen.news.databinding.ActivityChannelMagementBinding
import com.alrafen.news.event.UpdateChannelEvent
import com.alrafen.news.ui.adapter.ChannelMagementsAdapter
import com.alrafen.news.weight.DragCallBack

import unnamed.EventBusProvider
import unnamed.ItemTouchHelperHolder
import unnamed.ToastUtils3
import unnamed.ViewActionListener

class ChannelMagementActivity : BaseActivity<ChannelMagementModel, ActivityChannelMagementBinding>(){
    companion object {
        const val DEFAULT_FLAG = 0
    }




    /**
     * Backing list given to the upper adapter and to DragCallBack, so both start from the same
     * list object.
     */
    lateinit var contacts: ArrayList<RecordsBane>
    lateinit var addContacts: ArrayList<RecordsBane>
    lateinit var adapter: ChannelMagementsAdapter
    lateinit var addAdapter: ChannelMagementsAdapter
    private lateinit var myChannel: List<RecordsBane>
    private lateinit var allChannel: List<RecordsBane>
    override fun initData() {

    }

    override fun getLayoutId(): Int {
     return R.layout.activity_channel_magement
    }

    override fun initView() {

        /** 初始化*/
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(R.id.tv_title).text = "频道管理"
        val ivBack =  findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener(ViewActionListener(this,0))
        contacts = ArrayList()
        myChannel = ArrayList()
        allChannel = ArrayList()
        addContacts = ArrayList()
        // The callback reads adapter and addAdapter, which are only assigned further down in
        // initView, so it must not run before those assignments. The second request is made only
        // after the user's channels arrive, because the filter needs them.
        viewModel.getMineNewsTypes{
            myChannel = it.records
            adapter.setList(myChannel)
            viewModel.getNewsTypeAll({ allTypes ->
                allChannel = allTypes.records
                if (allChannel.isNotEmpty()){
                    // Membership is decided by RecordsBane equality; when the full list is empty,
                    // the lower grid keeps its initial empty list.
                    val addList = allChannel.filter { channel ->
                        !myChannel.contains(channel)
                    }
                    addAdapter.setList(addList)
                }
            })

        }



        adapter = ChannelMagementsAdapter(1,contacts)
        addAdapter = ChannelMagementsAdapter(2,addContacts)


        val contextWrapper = baseContext
        val manager: GridLayoutManager = GridLayoutManager(contextWrapper, 3)
        val addManager: GridLayoutManager = GridLayoutManager(contextWrapper, 3)

        dataBinding.recyView.layoutManager = manager
        dataBinding.recyAddView.layoutManager = addManager


        val dragCallBack = DragCallBack()
        dragCallBack.list = contacts
        dragCallBack.adapter = adapter
        val itemClick = ItemTouchHelper(dragCallBack)
        itemClick.attachToRecyclerView(dataBinding.recyView)
        adapter.setOnItemChildClickListener(ListItemChildClickListener(this,0))
        adapter.helper = ItemTouchHelperHolder(itemClick)
        addAdapter.setOnItemChildClickListener(ListItemChildClickListener(this,1))


        dataBinding.recyView.adapter = adapter
        dataBinding.recyAddView.adapter = addAdapter

        // Called once here so the button matches the flag's current value, which all instances
        // share because it lives on the adapter's companion.
        updateEditState()
        dataBinding.tvEdit.setOnClickListener(ViewActionListener(this,1))

    }


    fun updateEditState() {
        if (ChannelMagementsAdapter.isEditMode) {
            dataBinding.tvTip.visibility = View.VISIBLE
            dataBinding.tvEdit.setCompoundDrawables(null, null, null, null)
            dataBinding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.white))
            dataBinding.tvEdit.setBackgroundResource(R.drawable.bg_edit_channel)
            dataBinding.tvEdit.text = "完成"
        } else {
            dataBinding.tvTip.visibility = View.GONE
            dataBinding.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.color_FF4C4C))
            val drawable = resources.getDrawable(R.mipmap.ic_edit)
            drawable.setBounds(
                Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            ) // 必须设置图片的大小，否则不显示
            dataBinding.tvEdit.setCompoundDrawables(drawable, null, null, null)

            dataBinding.tvEdit.text = "编辑"
            // Clears the background that edit mode sets.
            dataBinding.tvEdit.setBackgroundResource(0)
        }
    }
    override fun onBackPressed() {
        // Resetting the static flag before leaving makes the next opening of this screen start
        // outside edit mode.
        ChannelMagementsAdapter.isEditMode = false
        super.onBackPressed()
    }

    /**
     * 保存频道修改
     */
    fun addChannel() {
        // Joins the type of each item in adapter.data with commas, in list order: types 3, 7 and
        // 12 give "3,7,12", and an empty list sends an empty string.
        var typeId = ""
        adapter.data.forEach {
            typeId = if (typeId.isEmpty() ){
                it.type
            }else{
                "$typeId,${it.type}"
            }
        }
        viewModel.changeMineNewsTypes(typeId,{
            ToastUtils3.show("设置完成")
            // Other screens are told to refresh only on success; the failure callback only
            // shows a message.
            EventBusProvider.getDefault().post(UpdateChannelEvent())
        },{
            ToastUtils3.show("设置失败")
        })
    }
}

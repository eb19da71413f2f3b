package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageHistoryBinding
import kotlinx.coroutines.launch

/**
 * All AI images saved under files/AI_Image. "Edit" switches to select mode, where taps mark
 * images and the delete bar removes them (ImageHistoryClickListener); outside select mode a tap
 * opens the image in AIImageShowActivity.
 */
class AIImageHistoryActivity : BaseActivity<ActivityOpenaiImageHistoryBinding>() {

    @JvmField
    val imageList: ArrayList<AIImageBean> = ArrayList()

    lateinit var adapter: AIHistoryImageAdapter

    @JvmField
    var selecting: Boolean = false

    companion object {
        @JvmField
        var initialPosition: Int = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_openai_image_history

    override fun initView() {
        val historyAdapter = AIHistoryImageAdapter(LayoutIds.item_ai_image, imageList)
        adapter = historyAdapter
        mBind.imagesRv.layoutManager = GridLayoutManager(this, 3)
        mBind.imagesRv.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, _, position ->
            if (position !in imageList.indices) return@setOnItemClickListener
            val bean = imageList[position]
            if (selecting) {
                bean.isSelect = !bean.isSelect
                historyAdapter.notifyItemChanged(position)
            } else {
                val intent = Intent(this, AIImageShowActivity::class.java)
                intent.putExtra(AIImageShowActivity.EXTRA_IMAGE_URL, bean.imageFile.absolutePath)
                startActivity(intent)
            }
        }
        mBind.deleteRl.visibility = View.GONE
        mBind.ivBack.setOnClickListener(ImageHistoryClickListener(this, 0))
        mBind.toolbarEditTv.setOnClickListener(ImageHistoryClickListener(this, 1))
        mBind.deleteRl.setOnClickListener(ImageHistoryClickListener(this, 2))
    }

    override fun initData() {
        lifecycleScope.launch { RefreshHistoryAdapterTask(this@AIImageHistoryActivity).run() }
    }

    override fun initInfo() {}

    override fun onClick(v: View) {}
}

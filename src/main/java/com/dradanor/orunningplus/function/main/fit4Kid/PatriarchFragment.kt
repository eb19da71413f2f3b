package com.dradanor.orunningplus.function.main.fit4Kid

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.multiprocess.TaggedDispatcher
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.FragmentPatriarchBinding
import com.vicpin.krealmextensions.queryAll

/**
 * The kids' page of the guardian screen (first page of PatriarchMainActivity). It lists the kids
 * stored so far; tapping one makes it the current kid (TaggedDispatcher case 14: its colour,
 * avatar and watch become the current ones). The add entry and the twelve avatars open the user
 * info screen for a new kid (PatriarchAvatarClickListener), an avatar preselecting its image.
 */
class PatriarchFragment : BaseFragment<FragmentPatriarchBinding>() {

    companion object {
        /** Read by the avatar click handler before each action; it carries no state of its own. */
        @JvmField
        var classInit = 0
    }

    val kids = ArrayList<PatriarchBean>()
    var kidsAdapter: PatriarchAdapter? = null

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_patriarch
    }

    override fun initInjector() {
    }

    override fun initView() {
        kidsAdapter = PatriarchAdapter(LayoutIds.item_patriarch, kids)
        kidsAdapter?.setOnItemClickListener { adapter, view, position ->
            TaggedDispatcher(this, 14).onItemChildClick(adapter, view, position)
        }
        mBind.kidsList.layoutManager = LinearLayoutManager(activity)
        mBind.kidsList.adapter = kidsAdapter

        // The listener's index for each avatar: image N of the user info screen. Index 0 is the
        // plain entry (no avatar chosen); indexes 2 and 3 are images 11 and 12, 4..11 images 2..9,
        // and any other index image 10.
        mBind.addKidLayout.setOnClickListener(PatriarchAvatarClickListener(this, 0))
        val avatars = arrayOf(
            mBind.avatar1, mBind.avatar2, mBind.avatar3, mBind.avatar4, mBind.avatar5,
            mBind.avatar6, mBind.avatar7, mBind.avatar8, mBind.avatar9, mBind.avatar10,
            mBind.avatar11, mBind.avatar12
        )
        val indexOfImage = intArrayOf(1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 2, 3)
        for (i in avatars.indices) {
            avatars[i].setOnClickListener(PatriarchAvatarClickListener(this, indexOfImage[i]))
        }
    }

    override fun lazyLoadData() {
        loadKids()
    }

    override fun viewResume() {
        loadKids()
    }

    /** Shows the kids stored now (a kid added on the user info screen shows on return). */
    fun loadKids() {
        kids.clear()
        kids.addAll(PatriarchBean().queryAll())
        kidsAdapter?.notifyDataSetChanged()
    }
}

/*
 * Lists the child's rewards in a two-column grid, themes the header from stored colors, shows the
 * parent's name and avatar, and opens AwardExchangeActivity for the tapped reward. rewardList and
 * exchangeHistory are handed to AwardAdapter, and a tap records selectedIndex and pendingCount
 * before the exchange screen starts. AwardListRefresher is launched on this coroutine scope from
 * initView and again from every onResume. A sticky EventBus subscription redraws the avatar when a
 * parent bean with a name is posted. The EventBus registration and the coroutine scope are both
 * released in onDestroy.
 */
package com.dradanor.orunningplus.function.childAward

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.event.MessageEvent
import app.resources.StringResources
import com.bumptech.glide.Glide
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ChildRewardBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivityChildAwardBinding
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.vicpin.krealmextensions.n
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import coroutine.CoroutineUtils

class AwardActivity : BaseActivity<ActivityChildAwardBinding>(), CoroutineScope {
    companion object {
        /**
         * Passed to startActivityForResult for the exchange screen; the other three activities in
         * this package also declare requestCode 0.
         */
        const val requestCode = 0
    }

    private val coroutineScope = MainScope()
    lateinit var awardAdapter: AwardAdapter
    /**
     * Shared with AwardAdapter at construction; the click handler indexes it by adapter position,
     * so the two must stay in the same order.
     */
    @JvmField val rewardList = arrayListOf<ChildRewardBean>()
    val exchangeHistory = arrayListOf<Any>()
    /**
     * Written on each grid tap, together with pendingCount, which is set to that reward's
     * coinAmount.
     */
    @JvmField var selectedIndex: Int = 0
    var pendingCount: Int = 0
    override fun getLayoutId(): Int {
        return LayoutIds.activity_child_award
    }
    @JvmField var lastIndex = 0
    /**
     * Delegates to MainScope, so coroutines started on this activity use the main dispatcher and
     * share the job cancelled in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // Registration makes the sticky subscription below receive the latest sticky MessageEvent
        // at once; it is paired with unregisterEventBus in onDestroy.
        registerEventBus(this)
        val patriarchBean = PatriarchBean().n(com.dradanor.orunningplus.function.main.settings.PatriarchQueries.NAME_QUERY)
        // String.replace swaps every literal "%s", so a template such as "%s's rewards" with name
        // "Amy" becomes "Amy's rewards"; with no stored name, the home_kids string is used
        // instead.
        if (patriarchBean?.name != null) {
            mBind.l.text =
                OSportApplication.getContext().resources.getString(StringResources.task_rewards_introduct).replace("%s", patriarchBean.name!!)
        }else{
            mBind.l.text =
                OSportApplication.getContext().resources.getString(StringResources.task_rewards_introduct).replace("%s", OSportApplication.getContext().resources.getString(StringResources.home_kids))
        }
        updateAvatar()
        // Theme colors are applied only when navBackColor is non-empty; the text color goes
        // through the same parse-or-default helper.
        if (themeColor.navBackColor != "") {
            mBind.j.setBackgroundColor(ZenmefenUtils.parseColorOrDefault(themeColor.navBackColor))
            mBind.m.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor.globalTextColor))
            mBind.l.setTextColor(ZenmefenUtils.parseColorOrDefault(themeColor.globalTextColor))
        }
        // Exactly two entries give a left-to-right gradient; an empty entry falls back to
        // Color.WHITE.
        if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
            // For example, ["#FF0000", ""] gives a gradient from red to white; Color.parseColor
            // throws IllegalArgumentException on any other malformed entry.
            mBind.h.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                    if (backGroundColorLists?.get(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        backGroundColorLists?.get(
                            0
                        )
                    ), if (backGroundColorLists?.get(1).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                        backGroundColorLists?.get(
                            1
                        )
                    )
                )
            )
        } else {
            // This branch is also reached when the list is null or has one or three or more
            // entries; with a null or empty list the white fallback is used.
            mBind.h.setBackgroundColor(if (backGroundColorLists?.getOrNull(0).isNullOrEmpty()) Color.WHITE else Color.parseColor(
                backGroundColorLists?.get(
                    0
                )
            ))
        }

        mBind.i.layoutManager = GridLayoutManager(
            this,
            2
        )
        awardAdapter = AwardAdapter(LayoutIds.item_child_reward, rewardList, exchangeHistory)
        // Sends the tapped reward as a Serializable extra under "awardExchange", along with the
        // adapter's current userCoins.
        awardAdapter.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position
            pendingCount = rewardList[selectedIndex].coinAmount
            startActivityForResult(
                Intent(
                    this@AwardActivity,
                    AwardExchangeActivity::class.java
                ).putExtra("awardExchange", rewardList[selectedIndex]).putExtra(
                    "userCoins", awardAdapter.userCoins
                ), AwardActivity.requestCode
            )

        }
        mBind.i.adapter = awardAdapter

        mBind.b.setOnClickListener(AwardClickListener(this, 0))
        mBind.d.setOnClickListener(AwardClickListener(this, 1))
        // The same refresher is launched again in onResume, so it runs each time the screen comes
        // back to the foreground.
        CoroutineUtils.launch(this, block = AwardListRefresher(this))
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Cancels the MainScope job, stopping any coroutine still running on this scope.
        this.cancel(null)
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: MessageEvent) {
        // Only "children_main_message" is handled; its payload is cast to PatriarchBean, which
        // throws ClassCastException for any other type.
        when (event.messageType) {
            "children_main_message" -> {
                val patriarchBean = event.message as PatriarchBean
                patriarchBean.name?.let {
                    // updateAvatar rereads the stored preferences; the event bean is used only to
                    // check that a name is present.
                    updateAvatar()
                }
            }
        }
    }

    //更新头像
    fun updateAvatar() {
        // Each call starts with c shown and e hidden, so the preset path needs no further
        // visibility change.
        mBind.c.visibility = View.VISIBLE
        mBind.e.visibility = View.GONE
        var name: String? = PrefsStore.getString(
            "avatar_selection",
            "12"
        )
        // Keys "0" through "11" map to presets 01 through 12 and return; "3", for example, shows
        // portrait_preset04. The default "12", or any other value, falls through to the custom
        // icon.
        when (name) {
            "0" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset01)
                return
            }
            "1" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset02)
                return
            }
            "2" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset03)
                return
            }
            "3" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset04)
                return
            }
            "4" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset05)
                return
            }
            "5" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset06)
                return
            }
            "6" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset07)
                return
            }
            "7" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset08)
                return
            }
            "8" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset09)
                return
            }
            "9" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset10)
                return
            }
            "10" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset11)
                return
            }
            "11" -> {
                mBind.c.setBackgroundResource(DrawableRes.portrait_preset12)
                return
            }
        }
        // A custom icon is loaded with Glide only when iconPath is non-null and the "name_path"
        // flag is true; otherwise the view falls back to portrait_preset01.
        var patriarchBean = PatriarchBean().n(com.dradanor.orunningplus.function.main.settings.PatriarchQueries.ICON_QUERY)
        mBind.c.visibility = View.GONE
        mBind.e.visibility = View.VISIBLE
        name = patriarchBean?.iconPath
        if (name != null && PrefsStore.getBoolean("name_path", false)) {
            Glide.with(OSportApplication.getContext()).load(name).into(mBind.e)
        } else {
            mBind.c.visibility = View.VISIBLE
            mBind.e.visibility = View.GONE
            mBind.c.setBackgroundResource(DrawableRes.portrait_preset01)
        }
    }

    override fun onResume() {
        super.onResume()
        CoroutineUtils.launch(this, block = AwardListRefresher(this))
    }

}

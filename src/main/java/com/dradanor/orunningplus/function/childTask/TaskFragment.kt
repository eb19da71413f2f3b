/*
 * Runs the child task screen. It themes the header and nav bar, shows the avatar, lists one day's
 * tasks through a TaskAdapter backed by taskList, and reacts to EventBus messages. initView
 * registers for events, applies colours, wires the header and date listeners, builds the adapter
 * and stamps today's date on it, then loads tasks for topDate. onResume loads the same date again.
 * loadTasksForDate builds the next midnight as an upper bound and runs RefreshTaskUiCoroutine in
 * the view's lifecycle scope. A TASK_CHECKBOX event opens a confirmation dialog, and
 * taskAdapter.checkBox decides which confirmation and which button listener are used.
 */
package com.dradanor.orunningplus.function.childTask

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.FragmentChildTaskBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.CommonDialog
import com.vicpin.krealmextensions.n
import app.event.MessageEvent
import app.resources.StringResources
import org.greenrobot.eventbus.Subscribe as Subscriber
import coroutines.CoroutineUtils
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode

/**
 * 儿童任务页
 */
class TaskFragment : BaseFragment<FragmentChildTaskBinding>() {

    var yearCache:Int=0
    var monthCache:Int=0
    var dayCache:Int=0
    var hourCache:Int=0


    /**
     * Assigned in initView, with taskList passed in as its data list.
     */
    lateinit var taskAdapter: TaskAdapter
    @JvmField val taskList: ArrayList<ChildTaskBean> = ArrayList()
    val taskNames: ArrayList<com.dradanor.orunningplus.bean.ChildTaskHistoryBean> = ArrayList()

    /**
     * Day whose tasks are loaded; set to now in initView and reused by onResume.
     */
    lateinit var topDate:Date

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_child_task
    }


    override fun initInjector() {}
    override fun lazyLoadData() {}
    override fun initView() {
        //注册事件监听
        registerEventBus(this)

        updateAvatar()  // -> 当儿童任务页显示时，更新头像

        //导航栏颜色
        if(navBackColor1 != "" ) getMBind().navBar?.setBackgroundColor(if (navBackColor1 != "" && !TextUtils.isEmpty(navBackColor1)) Color.parseColor(navBackColor1) else Color.WHITE)
        //渐变色
        if (backGroundColorLists?.size == 2) {
            // Each empty or missing entry falls back to white.
            val colors = intArrayOf(
                backGroundColorLists?.get(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE },
                backGroundColorLists?.get(1).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            getMBind().headerBackground.background = gradientDrawable
        } else {
            getMBind().headerBackground.setBackgroundColor(backGroundColorLists?.getOrNull(0).let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
        }

        getMBind().taskDateView.listener=TaskFragmentDateListener(this)
        // One listener class serves three header views, told apart by codes 0, 1 and 2.
        getMBind().headTask.setOnClickListener(TaskFragmentClickListener(this, 0))
        getMBind().headParentage.setOnClickListener(TaskFragmentClickListener(this, 1))
        getMBind().headAddTask.setOnClickListener(TaskFragmentClickListener(this, 2))
        topDate=Date()
        getMBind().taskRecycler.layoutManager = LinearLayoutManager(context)
        taskAdapter =
            TaskAdapter(
                layout = LayoutIds.item_child_task,
                data = taskList
            )
        taskAdapter.setOnItemClickListener(androidx.core.view.inputmethod.a_2(this, 19))
        // Runs each time setOpenState finishes on the adapter.
        taskAdapter.onChanged = CheckBoxClickAction(this)
        getMBind().taskRecycler.adapter = taskAdapter

        val date = java.util.Date()
        MainEventHandler.logDebugObject("taskAdapter 时间：" + date.year + " " + date.month + " " + date.date + " " + date.toString())
        // Date.getYear counts from 1900 and Date.getMonth from 0, so 1900 and 1 are added; a raw
        // month of 11 is stored as 12.
        this.taskAdapter.year = date.year + 1900//年
        this.taskAdapter.month = 1 + date.month//月
        this.taskAdapter.day = date.date//日
        // First load of the list; onResume loads again for the same topDate.
        loadTasksForDate(topDate)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * 事件订阅
     *
     * @param event
     */
    @Subscriber(sticky = true, threadMode = ThreadMode.MAIN)
    public fun onGetEvent(event: MessageEvent) {
        // Message types other than the two below are ignored.
        when (event.messageType) {
            "children_main_message" -> {
                // The cast expects children_main_message to carry a PatriarchBean. The avatar is
                // refreshed only when the bean's name is non-null. updateAvatar then reads
                // preferences and the database, not this bean.
                val bean = event.message as PatriarchBean
                bean.name?.let {
                    updateAvatar()
                }
            }
            "TASK_CHECKBOX" -> {

                MainEventHandler.logDebugObject("输出ddtaskAdapter.getCheckBox()=${taskAdapter.checkBox}")
                if(!taskAdapter.checkBox){

                    // Boxed so the button listener gets the same dialog instance that is built and
                    // shown here.
                    val cancel_dialog = Ref.ObjectRef<CommonDialog>()
                    cancel_dialog.element = getDialog(requireActivity(),
                        MapTrackUtils.getString2(StringResources.reminder),
                        MapTrackUtils.getString2(StringResources.task_cancel_describe)
                    ).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                        .setPositive(MapTrackUtils.getString2(StringResources.ok))
                    // Styling is applied before the listener is set and before show.
                    setDiologColor(cancel_dialog.element)
                    cancel_dialog.element.setOnClickBottomListener_2(
                        CancelTrueOkFalseListener(this, cancel_dialog)
                    )
                    cancel_dialog.element.show()
                }else{
                    // Same dialog shape as the cancel branch, but with the completion text and the
                    // listener whose flags are swapped.
                    val ok_dialog = Ref.ObjectRef<CommonDialog>()
                    ok_dialog.element = getDialog(requireActivity(),
                        MapTrackUtils.getString2(StringResources.reminder),
                        MapTrackUtils.getString2(StringResources.task_completed_describe)
                    ).setNegtive(MapTrackUtils.getString2(StringResources.picture_cancel))
                        .setPositive(MapTrackUtils.getString2(StringResources.ok))
                    setDiologColor(ok_dialog.element)
                    ok_dialog.element.setOnClickBottomListener_2(
                        CancelFalseOkTrueListener(this, ok_dialog)
                    )
                    ok_dialog.element.show()
                }

            }
        }

    }


    override fun viewResume() {}
    /**
     * The upper bound is the midnight after date, with hour, minute and second cleared. For
     * example, 14:30 on the 9th gives 00:00:00 on the 10th, keeping date's milliseconds.
     */
    fun loadTasksForDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // Launched in viewLifecycleOwner's scope, so the coroutine is cancelled when the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            RefreshTaskUiCoroutine(this@TaskFragment, date, calendar)()
        }
    }
    override fun onResume() {
        super.onResume()
        loadTasksForDate(topDate)
    }

    fun updateAvatar() {
        getMBind().avatarPreset.apply {
            this.visibility = View.VISIBLE
            getMBind().avatarImage.visibility = View.GONE
        }
        // The default "12" lies outside "0" to "11", so when nothing is stored the else branch
        // tries the custom icon.
        val arrayIndex = PrefsStore.getString("avatar_selection", "12")
        when (arrayIndex) {
            "0" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset01)
            "1" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset02)
            "2" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset03)
            "3" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset04)
            "4" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset05)
            "5" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset06)
            "6" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset07)
            "7" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset08)
            "8" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset09)
            "9" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset10)
            "10" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset11)
            "11" -> getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset12)
            else -> {
                // The custom icon is shown only when the PatriarchBean from ICON_QUERY has an
                // iconPath and name_path is true. In every other case preset 01 is shown.
                val childBean = PatriarchBean().n(com.dradanor.orunningplus.function.main.settings.PatriarchQueries.ICON_QUERY) as PatriarchBean?
                getMBind().avatarPreset.apply {
                    this.visibility = View.GONE
                    getMBind().avatarImage.visibility = View.VISIBLE
                }
                val iconPath = childBean?.iconPath
                if (iconPath != null && PrefsStore.getBoolean("name_path", false)) {
                    // Glide is given the application context, so the load is not bound to this
                    // fragment's lifecycle.
                    Glide.with(OSportApplication.getContext())
                        .load(iconPath)
                        .into(getMBind().avatarImage)
                } else {
                    getMBind().avatarPreset.apply {
                        this.visibility = View.VISIBLE
                        getMBind().avatarImage.visibility = View.GONE
                    }
                    getMBind().avatarPreset.setBackgroundResource(DrawableRes.portrait_preset01)
                }

            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

    }

}

/*
 * Builds the dial scale screen from two pickers: a horizontal row of eight mark colours and a
 * three-column grid of six scale styles. initView first recolours views from themeColor and
 * backGroundColorLists. It then reads the dial width and height from the first ZdDialInfoModel in
 * Realm, creating one if none exists, and picks the scale list whose drawables fit that exact
 * size. Each picker is a DialScaleAdapter with a DialItemClickListener subclass: it runs the base
 * handling on its own list and adapter, then passes the tapped index to the host activity. The
 * companion builds the two scale lists that several sizes share, as new objects on every call.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import db.RealmManager
import io.realm.kotlin.ext.query
import app.resources.StringResources

/**
 * Fragment for choosing the dial mark colour and the scale style. It reads the owning
 * CustomDialActivity from its host (so the framework can re-create it) and reports selections back
 * to it directly.
 */
class ScaleFragment() :
    BaseFragment<FragmentDialDesignScaleBinding>() {
    /**
     * The argument is not kept. Whichever constructor is used, dialActivity is read from the host
     * activity through the getter below, so both constructors build the same fragment.
     */
    constructor(dialActivity: CustomDialActivity) : this()

    /**
     * Resolved on every access rather than stored, so it only works while the fragment is
     * attached. requireActivity() throws IllegalStateException when the fragment is detached, and
     * the cast throws ClassCastException if the host is any other activity. The handlers below
     * read it only when a click arrives, not during setup.
     */
    val dialActivity: CustomDialActivity
        get() = requireActivity() as CustomDialActivity

    /**
     * Layout resource matching the FragmentDialDesignScaleBinding type parameter; every view
     * reached through mBind comes from this layout.
     */
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_dial_design_scale
    }

    /**
     * There is no lazy loading, injection or resume work: all setup happens synchronously in
     * initView.
     */
    override fun lazyLoadData() {}
    override fun initInjector() {}
    override fun viewResume() {}

    /**
     * Runs in this order: theming, the text and click action on the mBind.c views, the Realm read
     * that picks the scale list, then both adapters. Each adapter gets its click listener before
     * it is attached to its list view.
     */
    override fun initView() {
        // Theming is applied only when getnavImageColor1() returns anything other than an empty
        // string, null included; otherwise every view keeps the colours set in the layout.
        if (getnavImageColor1() != "") {
            // Support flag from the DeviceManager singleton. Together with the theme name on the
            // next line, it decides whether the text and icon colours below are overridden.
            val hasChinaWhite = DeviceManager.getInstance().isSupported
            //如果不是中国白，则说明是黑色主题，需要把下面说明按钮改成白色，因为默认的黑色看不清了。
            if ("white" != themeColor?.themeName || !hasChinaWhite) {
                // Uses the theme's globalTextColor when it is non-empty, otherwise Color.WHITE. A
                // null themeColor also gives white, because null passes the != "" test but fails
                // the isEmpty test. Color.parseColor throws IllegalArgumentException for any
                // string it cannot parse.
                mBind.c.d.setTextColor(
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
            )
            // Same colour rule, applied as a colour filter on mBind.c.b, so its tint always
            // matches the text colour set just above.
            mBind.c.b.setColorFilter(
                if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColor?.globalTextColor
                    )
                ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
            )
            }




            //判断设置背景颜色，数组长度等于2是渐变色，否则是单色
            if (backGroundColorLists?.size == 2) {
                // Each of the two stops falls back to Color.WHITE on its own. For example,
                // ["#FF0000", ""] gives a red-to-white gradient rather than failing.
                val colors = intArrayOf(
                    if (backGroundColorLists?.get(0) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(0)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE,
                    if (backGroundColorLists?.get(1) != "" && !TextUtils.isEmpty(
                            backGroundColorLists?.get(1)
                        )
                    ) Color.parseColor(backGroundColorLists?.get(1)) else Color.WHITE
                )
                //LEFT_RIGHT--左右  TR_BL--右上左下 RIGHT_LEFT--右左  BR_TL--右下到左上 BOTTOM_TOP--下到上 BL_TR--左下到右上 LEFT_RIGHT--左右 TL_BR--左上到右下 TOP_BOTTOM--上到下
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors
                )
                // The title bar and the page each get their own drawable with the same colours,
                // so each gradient spans its own view.
                mBind.c.c.background = gradientDrawable
                mBind.b.background = gradientDrawable.constantState?.newDrawable()
            } else {
                // Any size other than two uses only entry 0 as a solid colour. An empty or null
                // list gives Color.WHITE.
                mBind.b.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                        backGroundColorLists?.getOrNull(0)
                    )) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE)
                // Same rule for the second view. getOrNull guards the emptiness checks, and get(0)
                // is reached only after entry 0 has been confirmed non-empty, so a short list
                // never indexes out of range here.
                mBind.c.c.setBackgroundColor(if (backGroundColorLists?.getOrNull(0) != "" && !TextUtils.isEmpty(
                        backGroundColorLists?.getOrNull(0)
                    )) Color.parseColor(backGroundColorLists?.get(0)) else Color.WHITE)

            }

        }
        // This sits outside the theming block, so mBind.c.d gets this text whether or not theming
        // ran.
        mBind.c.d.setText(StringResources.watchface_dial)
        // finish() closes the whole host activity, not just this fragment; dialActivity is
        // resolved only when the click happens.
        mBind.c.b.setOnClickListener { dialActivity.finish() }
        // Forced visible here, so the visibility set in the layout does not matter. The mark list
        // built next has eight entries. In each, the second argument equals the list index (0 to
        // 7), and only entry 0 has true as its first argument.
        mBind.d.visibility = View.VISIBLE
        //刻度
        val dialColorItemsMark = arrayListOf(
            DialColorItem(
                true,
                0,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_no,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_no)
            ),
            DialColorItem(
                false,
                1,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_black,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_black)
            ),
            DialColorItem(
                false,
                2,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_red,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_red)
            ),
            DialColorItem(
                false,
                3,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_blue,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_blue)
            ),
            DialColorItem(
                false,
                4,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_gree,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_gree)
            ),
            DialColorItem(
                false,
                5,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_magenta,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_magenta)
            ),
            DialColorItem(
                false,
                6,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_yellow,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_yellow)
            ),  DialColorItem(
                false,
                7,
                0,
                DrawableRes.dial_design_color_select,
                DrawableRes.dial_design_color_navyblue,
                0,
                MapTrackUtils.getColor(ColorRes.dial_design_navyblue)
            )
        )
        // Dial size comes from the first ZdDialInfoModel in Realm. When none exists, a default
        // model is written synchronously. writeBlocking runs on the calling thread, here the one
        // running initView, and returns the managed object that copyToRealm produced.
        var zdDialInfoModel = RealmManager.db.query<ZdDialInfoModel>().first().find()
        if (zdDialInfoModel == null) {
            // The result replaces the null, so the size checks below always read a real model. Its
            // width and height are whatever ZdDialInfoModel() starts with; if those match no
            // listed size, the final round type2 list is used.
            zdDialInfoModel = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }
        }
        // Logs the stored width and height, the same two values the chain below compares.
        MainEventHandler.logDebugObject("表盘的宽：${zdDialInfoModel.dialWidth} 表盘的高：${zdDialInfoModel.dialHeight}")
        // Named sizes are used only for the 240-wide checks; the other sizes are compared as
        // literals. A width of 240 with a height of 280, 284, 286 or 296 gets
        // getDefaultScaleItems().
        val DIAL_TEST_DEFAULT_WIDTH = 240
        val DIAL_TEST_DEFAULT_HEIGHT = 280
        val DIAL_TEST_DEFAULT_HEIGHT_284 = 284
        val DIAL_TEST_DEFAULT_HEIGHT_286 = 286
        val DIAL_TEST_DEFAULT_HEIGHT_296 = 296
        //dp 大刻度  小刻度
        val dialColorDPItems =
            if (zdDialInfoModel.dialWidth == DIAL_TEST_DEFAULT_WIDTH && zdDialInfoModel.dialHeight == DIAL_TEST_DEFAULT_HEIGHT) getDefaultScaleItems() else if (zdDialInfoModel.dialWidth == DIAL_TEST_DEFAULT_WIDTH && (zdDialInfoModel.dialHeight == DIAL_TEST_DEFAULT_HEIGHT_286 || zdDialInfoModel.dialHeight == DIAL_TEST_DEFAULT_HEIGHT_284 || zdDialInfoModel.dialHeight == DIAL_TEST_DEFAULT_HEIGHT_296)) getDefaultScaleItems() else if (zdDialInfoModel.dialWidth == 172 && zdDialInfoModel.dialHeight == 320)
            // Sizes are matched exactly, in order, and the first match wins: the 240-wide sizes,
            // then 172x320 or 194x368 (both compact), 410x502, 320x386 or 320x385, 390x390,
            // 390x450. Any other size, 0x0 included, gets the round type2 list at the end. For
            // example, 194x368 fails both 240-wide tests and 172x320, then matches and gets
            // getCompactScaleItems(). In the 320-wide test && binds tighter than ||, so it reads
            // as (320x386) or (320x385). Every list has six entries, with indexes 0 to 5 and false
            // as the first argument.
            getCompactScaleItems() else if (zdDialInfoModel.dialWidth == 194 && zdDialInfoModel.dialHeight == 368) getCompactScaleItems() else if (zdDialInfoModel.dialWidth == 410 && zdDialInfoModel.dialHeight == 502) arrayListOf(
            DialColorItem(
                false,
                0,
                DrawableRes.dial_design_scale_item_bg_410_502,
                DrawableRes.dial_design_scale_item_select_410_502,
                DrawableRes.dial_design_scale_type1_0_410_502
            ),
            DialColorItem(
                false,
                1,
                DrawableRes.dial_design_scale_item_bg_410_502,
                DrawableRes.dial_design_scale_item_select_410_502,
                DrawableRes.dial_design_scale_type2_0_410_502
            ),
            DialColorItem(
                false,
                2,
                DrawableRes.dial_design_scale_item_bg_410_502,
                DrawableRes.dial_design_scale_item_select_410_502,
                DrawableRes.dial_design_scale_type3_0_410_502
            ),
            DialColorItem(
                false,
                3,
                DrawableRes.dial_design_scale_item_bg_410_502,
                DrawableRes.dial_design_scale_item_select_410_502,
                DrawableRes.dial_design_scale_type4_0_410_502
            ),
            DialColorItem(
                false,
                4,
                DrawableRes.dial_design_scale_item_bg_410_502,
                DrawableRes.dial_design_scale_item_select_410_502,
                DrawableRes.dial_design_scale_type5_0_410_502
            ),
            DialColorItem(
                false,
                5,
                DrawableRes.dial_design_scale_item_bg_410_502,
                DrawableRes.dial_design_scale_item_select_410_502,
                DrawableRes.dial_design_scale_type6_0_410_502
            )
        ) else if (zdDialInfoModel.dialWidth == 320 && zdDialInfoModel.dialHeight == 386 || zdDialInfoModel.dialWidth == 320 && zdDialInfoModel.dialHeight == 385) arrayListOf(
            DialColorItem(
                false,
                0,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type1_0_320_385
            ),
            DialColorItem(
                false,
                1,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type2_0_320_385
            ),
            DialColorItem(
                false,
                2,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type3_0_320_385
            ),
            DialColorItem(
                false,
                3,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type4_0_320_385
            ),
            DialColorItem(
                false,
                4,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type5_0_320_385
            ),
            DialColorItem(
                false,
                5,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type6_0_320_385
            )
        ) else if (zdDialInfoModel.dialWidth == 390 && zdDialInfoModel.dialHeight == 390) arrayListOf(
            DialColorItem(
                false,
                0,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type3_1
            ),
            DialColorItem(
                false,
                1,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type3_2
            ),
            DialColorItem(
                false,
                2,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type3_3
            ),
            DialColorItem(
                false,
                3,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type3_4
            ),
            DialColorItem(
                false,
                4,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type3_5
            ),
            DialColorItem(
                false,
                5,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type3_6
            )
        ) else if (zdDialInfoModel.dialWidth == 390 && zdDialInfoModel.dialHeight == 450) arrayListOf(
            DialColorItem(
                false,
                0,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type_1_390_450
            ),
            DialColorItem(
                false,
                1,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type2_0_320_385
            ),
            DialColorItem(
                false,
                2,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type2_0_320_385
            ),
            DialColorItem(
                false,
                3,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type3_0_320_385
            ),
            DialColorItem(
                false,
                4,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type4_0_320_385
            ),
            DialColorItem(
                false,
                5,
                DrawableRes.dial_design_scale_item_bg,
                DrawableRes.dial_design_scale_item_select,
                DrawableRes.dial_design_scale_type5_0_320_385
            )
        ) else arrayListOf(
            DialColorItem(
                false,
                0,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type2_1
            ),
            DialColorItem(
                false,
                1,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type2_2
            ),
            DialColorItem(
                false,
                2,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type2_3
            ),
            DialColorItem(
                false,
                3,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type2_4
            ),
            DialColorItem(
                false,
                4,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type2_5
            ),
            DialColorItem(
                false,
                5,
                DrawableRes.dial_design_round_scale_item_bg,
                DrawableRes.dial_design_round_scale_item_select,
                DrawableRes.dial_design_round_scale_type2_6
            )
        )
        // Both pickers use the same item layout and DialScaleAdapter class; only the list and the
        // layout manager differ.
        val dialColorAdapterMark = DialScaleAdapter(LayoutIds.item_dial_design_scale, dialColorItemsMark)
        // A single horizontal row holds the eight mark colours.
        mBind.d.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // These are plain aliases of the same adapter and list objects, not copies, so the
        // listener works on the very list the adapter displays.
        val finalDialColorAdapterMark: DialScaleAdapter = dialColorAdapterMark
        val finalDialColorItemsMark: ArrayList<DialColorItem> = dialColorItemsMark
        // The anonymous subclass keeps the base click handling and adds one step after it.
        dialColorAdapterMark.setOnItemClickListener(object : DialItemClickListener(
            finalDialColorItemsMark,
            finalDialColorAdapterMark
        ) {
            override fun onItemClick(pos: Int, item: DialColorItem, holder: BaseViewHolder) {
                // The base handling runs first, with the list and adapter passed above; only
                // afterwards is the host activity told which entry was tapped.
                super.onItemClick(pos, item, holder)
                // pos is the tapped index, 0 to 7, which also equals that entry's second
                // constructor argument.
                dialActivity.setDialMarkPosition(pos)
            }
        })
        // Attached after the listener is set, so taps are handled from the first one.
        mBind.d.adapter = dialColorAdapterMark

        //dp
        val dialColorAdapterDP = DialScaleAdapter(LayoutIds.item_dial_design_scale, dialColorDPItems)
        // Three columns, so the six scale entries lay out as two rows of three.
        mBind.e.layoutManager = GridLayoutManager(activity, 3)
        // Same pattern as the mark picker, but using the size-specific list chosen above.
        dialColorAdapterDP.setOnItemClickListener(object : DialItemClickListener( dialColorDPItems,dialColorAdapterDP
        ) {
            override fun onItemClick(
                pos: Int,
                item: DialColorItem,
                holder: BaseViewHolder
            ) {
                super.onItemClick(pos, item, holder)
                // Reports the tapped grid index, 0 to 5, through setSelectDialOfficial. Mark and
                // scale choices reach the activity through separate calls.
                dialActivity.setSelectDialOfficial(pos)
            }
        })
        mBind.e.adapter = dialColorAdapterDP
    }
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun getDefaultScaleItems(): ArrayList<DialColorItem> = arrayListOf(
                DialColorItem(
                    false,
                    0,
                    DrawableRes.dial_design_scale_item_bg,
                    DrawableRes.dial_design_scale_item_select,
                    DrawableRes.dial_design_scale_type1_0
                ),
                DialColorItem(
                    false,
                    1,
                    DrawableRes.dial_design_scale_item_bg,
                    DrawableRes.dial_design_scale_item_select,
                    DrawableRes.dial_design_scale_type1_1
                ),
                DialColorItem(
                    false,
                    2,
                    DrawableRes.dial_design_scale_item_bg,
                    DrawableRes.dial_design_scale_item_select,
                    DrawableRes.dial_design_scale_type1_2
                ),
                DialColorItem(
                    false,
                    3,
                    DrawableRes.dial_design_scale_item_bg,
                    DrawableRes.dial_design_scale_item_select,
                    DrawableRes.dial_design_scale_type1_3
                ),
                DialColorItem(
                    false,
                    4,
                    DrawableRes.dial_design_scale_item_bg,
                    DrawableRes.dial_design_scale_item_select,
                    DrawableRes.dial_design_scale_type1_4
                ),
                DialColorItem(
                    false,
                    5,
                    DrawableRes.dial_design_scale_item_bg,
                    DrawableRes.dial_design_scale_item_select,
                    DrawableRes.dial_design_scale_type1_5
                )
            )

        /**
         * Shared by the 172x320 and 194x368 sizes, which both use the _172_320 drawables. Like
         * getDefaultScaleItems(), it builds new objects on every call.
         */
        @JvmStatic
        fun getCompactScaleItems(): ArrayList<DialColorItem> = arrayListOf(
                DialColorItem(
                    false,
                    0,
                    DrawableRes.dial_design_scale_item_bg_172_320,
                    DrawableRes.dial_design_scale_item_select_172_320,
                    DrawableRes.dial_design_scale_type1_0_172_320
                ),
                DialColorItem(
                    false,
                    1,
                    DrawableRes.dial_design_scale_item_bg_172_320,
                    DrawableRes.dial_design_scale_item_select_172_320,
                    DrawableRes.dial_design_scale_type1_1_172_320
                ),
                DialColorItem(
                    false,
                    2,
                    DrawableRes.dial_design_scale_item_bg_172_320,
                    DrawableRes.dial_design_scale_item_select_172_320,
                    DrawableRes.dial_design_scale_type1_2_172_320
                ),
                DialColorItem(
                    false,
                    3,
                    DrawableRes.dial_design_scale_item_bg_172_320,
                    DrawableRes.dial_design_scale_item_select_172_320,
                    DrawableRes.dial_design_scale_type1_3_172_320
                ),
                DialColorItem(
                    false,
                    4,
                    DrawableRes.dial_design_scale_item_bg_172_320,
                    DrawableRes.dial_design_scale_item_select_172_320,
                    DrawableRes.dial_design_scale_type1_4_172_320
                ),
                DialColorItem(
                    false,
                    5,
                    DrawableRes.dial_design_scale_item_bg_172_320,
                    DrawableRes.dial_design_scale_item_select_172_320,
                    DrawableRes.dial_design_scale_type1_5_172_320
                )
            )
    }
}

/*
 * Builds the pointer page of the custom dial designer: a horizontal strip of eight colour swatches
 * and a three-column grid of hand styles, and each tap is passed to the host activity's dial
 * editor view. initView first tints the title bar and background from the current theme. It then
 * reads a ZdDialInfoModel from Realm, creating one if none is stored, and its width and height
 * pick which companion factory builds the pointer lists. Every factory returns a new list on each
 * call, so the click handlers change selection flags on lists that only this page holds. Each tap
 * marks one entry selected, clears all others and forwards the choice to
 * customDialActivity.mDialEditView.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.DeviceManager
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentDialDesignScaleBinding
import com.dradanor.orunningplus.utils.MapTrackUtils
import db.RealmManager
import io.realm.kotlin.ext.query

class PointerFragment() : BaseFragment<FragmentDialDesignScaleBinding>(){
    constructor(customDialActivity: CustomDialActivity) : this()

    /** The designer is the host, so an editor the framework re-creates finds the re-created one. */
    val customDialActivity: CustomDialActivity
        get() = requireActivity() as CustomDialActivity

    override fun getLayoutId(): Int = R.layout.fragment_dial_design_scale

    override fun initInjector() {
    }

    /**
     * Does all the page setup in one pass, in this order: theming, model lookup, choice of list,
     * then adapter wiring. The model must be loaded before the lists are built, because its
     * dimensions decide which factories run.
     */
    override fun initView() {

        // Theming runs only when getnavImageColor1 returns something other than the empty string;
        // otherwise every view keeps the colours from its layout.
        if (this.getnavImageColor1()!="") {
            // The device flag is read once here and used only in the test below.
            val deviceFlag =
                DeviceManager.getInstance().isWhiteThemeEnabled()
            // The title text colour and back-arrow tint are replaced unless the theme is named
            // "white" and the device also has white theme enabled; only with both true do those
            // two views keep their layout colours. A null getThemeColor gives a null themeName,
            // which differs from "white", so the branch runs and both colours fall back to white.
            if (this.getThemeColor()?.themeName!="white" || !deviceFlag){
                // A null or empty globalTextColor gives white. Any other string goes through
                // Color.parseColor, which throws IllegalArgumentException for text it cannot
                // parse, so a malformed theme colour stops initView at this point.
                val titleColor = this.getThemeColor()?.globalTextColor
                mBind.titleBar.tvTitle.setTextColor(
                    if (titleColor!="" &&
                        !TextUtils.isEmpty(
                            titleColor
                        )
                    ) {
                        Color.parseColor(titleColor)
                    } else {
                        Color.WHITE
                    }
                )
                // The back arrow reads the same globalTextColor as the title, so the title and the
                // arrow always end up the same colour.
                val backColor = this.getThemeColor()?.globalTextColor
                // ImageView.setColorFilter with a plain colour int tints the icon in SRC_ATOP
                // mode, so the arrow's shape stays and only its colour changes.
                mBind.titleBar.ivBack.setColorFilter(
                    if (backColor!="" &&
                        !TextUtils.isEmpty(
                            backColor
                        )
                    ) {
                        Color.parseColor(backColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
            // A list of exactly two background colours gives a left-to-right gradient. Any other
            // size falls into the solid-colour branch, which uses only the first entry: for
            // example, three colours give a solid first colour. A null list also fails the size
            // test, because null is not equal to 2.
            if (this.getBackGroundColorLists()?.size==2){
                val startColor = this.getBackGroundColorLists()?.get(0)
                val endColor = this.getBackGroundColorLists()?.get(1)
                // Each end of the gradient falls back to white on its own, so ["#FF0000", ""]
                // gives red fading into white.
                val colors: IntArray = intArrayOf(
                    if (startColor!="" &&
                        !TextUtils.isEmpty(
                            startColor
                        )
                    ) {
                        Color.parseColor(startColor)
                    } else {
                        Color.WHITE
                    }, if (endColor!="" &&
                        !TextUtils.isEmpty(
                            endColor
                        )
                    ) {
                        Color.parseColor(endColor)
                    } else {
                        Color.WHITE
                    }
                )
                // The title bar and the root layout each get their own GradientDrawable with the
                // same colours, so each gradient spans its own view.
                val gradientDrawable =  GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.titleBar.titleLayout.background = gradientDrawable
                // Shares the same colors array as the title bar's drawable, so both gradients run
                // between the same two colours.
                mBind.rootLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
            }else{
                // getOrNull stops an empty list from throwing; a null or empty first entry gives
                // solid white.
                val rootColor = this.getBackGroundColorLists()?.getOrNull(0)
                mBind.rootLayout.setBackgroundColor(
                    if (rootColor!="" &&
                        !TextUtils.isEmpty(
                            rootColor
                        )
                    ) {
                        Color.parseColor(rootColor)
                    } else {
                        Color.WHITE
                    }
                )
                // The title bar uses the same first colour as the root, so both show one solid
                // colour with no seam.
                val titleBgColor = this.getBackGroundColorLists()?.getOrNull(0)
                mBind.titleBar.titleLayout.setBackgroundColor(
                    if (titleBgColor!="" &&
                        !TextUtils.isEmpty(
                            titleBgColor
                        )
                    ) {
                        Color.parseColor(titleBgColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
        }

        // The title text is set after theming, whatever the theming branches did.
        mBind.titleBar.tvTitle.setText(R.string.watchface_pointer)
        // Back does not pop this fragment. It asks the host to select the bottom item with id
        // type_item, so moving between pages is handled by CustomDialActivity.
        mBind.titleBar.ivBack.setOnClickListener {
            customDialActivity.selectBottom(R.id.type_item)
        }
        // TRUEPREDICATE matches every ZdDialInfoModel and first() narrows the result to one, so
        // the dimensions below come from whichever stored record the query returns first.
        var model = RealmManager.db.query<ZdDialInfoModel>("TRUEPREDICATE").first().find()
        // On an empty database a default model is written in a blocking transaction. The managed
        // object that copyToRealm returns is used, so model is non-null from here on, and its
        // default width and height then choose the branch below.
        if (model == null) {
            model = RealmManager.db.writeBlocking { copyToRealm(ZdDialInfoModel()) }

        }
        // Eight swatches whose second argument runs from 0 to 7 and matches each one's list
        // position. Entry 0 starts selected and uses the dial_design_no drawable and colour. The
        // editor receives only the position, so reordering these lines changes which colour each
        // position means to it.
        val colorList : ArrayList<DialColorItem> = arrayListOf()
        colorList.add(DialColorItem(true, 0, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_no,
            0, MapTrackUtils.getColor(R.color.dial_design_no)))
        colorList.add(DialColorItem(false, 1, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_black,
            0, MapTrackUtils.getColor(R.color.dial_design_black)))
        colorList.add(DialColorItem(false, 2, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_red,
            0, MapTrackUtils.getColor(R.color.dial_design_red)))
        colorList.add(DialColorItem(false, 3, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_blue,
            0, MapTrackUtils.getColor(R.color.dial_design_blue)))
        colorList.add(DialColorItem(false, 4, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_gree,
            0, MapTrackUtils.getColor(R.color.dial_design_gree)))
        colorList.add(DialColorItem(false, 5, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_magenta,
            0, MapTrackUtils.getColor(R.color.dial_design_magenta)))
        colorList.add(DialColorItem(false, 6, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_yellow,
            0, MapTrackUtils.getColor(R.color.dial_design_yellow)))
        colorList.add(DialColorItem(false, 7, 0, R.drawable.dial_design_color_select, R.drawable.dial_design_color_navyblue,
            0, MapTrackUtils.getColor(R.color.dial_design_navyblue)))
        // The pointer item sets depend on the dial resolution
        val bean: ArrayList<DialColorItem>
        // bean holds the entries handed to the editor, and beans holds the entries shown in the
        // grid and marked selected there. For most sizes both come from the same factory through
        // separate calls, so they match in content but are different lists. For 312x312 and the
        // fallback they come from different factories.
        val beans: ArrayList<DialColorItem>
        // Sizes are matched as exact width and height pairs. For example, 240x286 matches the
        // fourth test and gets getPointerItems240 for both lists, while 240x290 matches no test
        // and reaches the final else.
        if (model.dialWidth == 228 && model.dialHeight == 228) {
            bean = getPointerItems228()
            beans = getPointerItems228()
        } else if (model.dialWidth == 312 && model.dialHeight == 312) {
            bean = getRoundPointerItems()
            beans = getPointerStyleItems()
        } else if ((model.dialWidth == 240 && model.dialHeight == 280)) {
            bean = getPointerItems240()
            beans = getPointerItems240()
        }else if ((model.dialWidth == 240 && (model.dialHeight == 286||model.dialHeight==284||model.dialHeight==296))) {
            bean = getPointerItems240()
            beans = getPointerItems240()
        }else if (model.dialWidth == 172 && model.dialHeight == 320) {
            bean = getPointerItems172x320()
            beans = getPointerItems172x320()
        }else if (model.dialWidth == 194 && model.dialHeight == 368) {
            bean = getPointerItems172x320()
            beans = getPointerItems172x320()
        }else if (model.dialWidth == 410 && model.dialHeight == 502) {
            bean = getPointerItems410x502()
            beans = getPointerItems410x502()
        }else if ((model.dialWidth == 320 && model.dialHeight == 386)||(model.dialWidth == 320 && model.dialHeight == 385)) {
            bean = getPointerItems320x386()
            beans = getPointerItems320x386()
        }  else if (model.dialWidth == 390 && model.dialHeight == 450) {
            bean = getPointerItems390x450()
            beans = getPointerItems390x450()
        }else {
            bean = getRoundPointerItems()
            beans = getPointerStyleItems()
        }

        // Both lists use the same item layout and adapter class and differ only in the
        // DialColorItem data they are given.
        val adapter = DialScaleAdapter(R.layout.item_dial_design_scale, colorList)
        mBind.rvColor.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Tapping a swatch marks it selected, clears the flag on every other swatch, tells the
        // editor, then redraws the whole strip, since at least two rows changed. For example,
        // tapping position 3 while 0 is selected sets item 3 true and item 0 false, and sends
        // changeIconColor(3, mask of the blue entry).
        adapter.setOnItemClickListener { _, _, position ->
            colorList[position].isSelect = true
            for (item in colorList){
                if (item!=colorList[position])
                    item.isSelect = false
            }
            // The editor gets the position and that entry's mask value, not the list itself, so it
            // relies on the position order set up above.
            customDialActivity.mDialEditView.changeIconColor(position, colorList[position].mask)
            adapter.notifyDataSetChanged()
        }
        mBind.rvColor.adapter = adapter

        val pointerAdapter = DialScaleAdapter(R.layout.item_dial_design_scale, beans)
        // Three columns lay out the six entries that every factory returns as two rows. No pointer
        // starts selected, because each factory sets the flag to false.
        mBind.rvPointer.layoutManager = GridLayoutManager(getActivity(), 3)
        // Uses the same single-selection pattern as the swatch strip, but applied to beans, the
        // list the grid shows.
        pointerAdapter.setOnItemClickListener { _, _, position ->
            beans[position].isSelect = true
            for (item in beans){
                if (item!=beans[position])
                    item.isSelect = false
            }
            // The position tapped in beans is used to read from bean. Where both lists come from
            // one factory the entries match. For 312x312 and the fallback, the grid shows a
            // getPointerStyleItems thumbnail while the editor gets the getRoundPointerItems entry
            // at that index, with its hour and second drawables. Selection flags are only ever set
            // on beans, so entries in bean keep isSelect false.
            customDialActivity.mDialEditView.changePointer(position, bean[position])
            pointerAdapter.notifyDataSetChanged()
        }
        mBind.rvPointer.adapter = pointerAdapter
    }

    /**
     * Empty: all data is loaded once in initView, and nothing here re-reads the model.
     */
    override fun lazyLoadData() {
    }

    /**
     * Empty: nothing refreshes when the page resumes, so the lists keep their selection state.
     */
    override fun viewResume() {
    }

    /**
     * The factories hold no state and build a new list on every call, so a caller can change flags
     * on the returned items without affecting any other caller.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Six entries numbered 1 to 6 on the round item frames. Each carries a single pointer
         * drawable rather than an hour and second pair, and they serve as grid thumbnails for
         * 312x312 and unlisted sizes.
         */
        fun getPointerStyleItems(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_1
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_2
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_3
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 4, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_4
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_5
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_6
                )
            )
            return styleItems
        }
        /**
         * Uses the same frames and numbering as getPointerStyleItems, but each entry has a round
         * hour and second drawable. These are the entries handed to the editor for 312x312 and
         * unlisted sizes.
         */
        fun getRoundPointerItems(): ArrayList<DialColorItem> {
            val roundScaleItems: ArrayList<DialColorItem> = arrayListOf()
            roundScaleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_round_pointer_hour1, R.drawable.dial_design_round_pointer_second1
                )
            )
            roundScaleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_round_pointer_hour2, R.drawable.dial_design_round_pointer_second2
                )
            )
            roundScaleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_round_pointer_hour3, R.drawable.dial_design_round_pointer_second3
                )
            )
            roundScaleItems.add(
                DialColorItem(
                    false, 4, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_round_pointer_hour4, R.drawable.dial_design_round_pointer_second4
                )
            )
            roundScaleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_round_pointer_hour5, R.drawable.dial_design_round_pointer_second5
                )
            )
            roundScaleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_round_pointer_hour6, R.drawable.dial_design_round_pointer_second6
                )
            )
            return roundScaleItems
        }

        /**
         * Frames and pointer drawables carry the 172_320 suffix; this set is used for both 172x320
         * and 194x368.
         */
        fun getPointerItems172x320(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_scale_item_bg_172_320, R.drawable.dial_design_scale_item_select_172_320,
                    R.drawable.dial_design_pointer_hour1_172_320, R.drawable.dial_design_pointer_second1_172_320
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_scale_item_bg_172_320, R.drawable.dial_design_scale_item_select_172_320,
                    R.drawable.dial_design_pointer_hour2_172_320, R.drawable.dial_design_pointer_second2_172_320
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_scale_item_bg_172_320, R.drawable.dial_design_scale_item_select_172_320,
                    R.drawable.dial_design_pointer_hour3_172_320, R.drawable.dial_design_pointer_second3_172_320
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 4, R.drawable.dial_design_scale_item_bg_172_320, R.drawable.dial_design_scale_item_select_172_320,
                    R.drawable.dial_design_pointer_hour4_172_320, R.drawable.dial_design_pointer_second4_172_320
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_scale_item_bg_172_320, R.drawable.dial_design_scale_item_select_172_320,
                    R.drawable.dial_design_pointer_hour5_172_320, R.drawable.dial_design_pointer_second5_172_320
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_scale_item_bg_172_320, R.drawable.dial_design_scale_item_select_172_320,
                    R.drawable.dial_design_pointer_hour6_172_320, R.drawable.dial_design_pointer_second6_172_320
                )
            )
            return styleItems
        }

        /**
         * Round frames with the _228 pointer drawables, used only for 228x228.
         */
        fun getPointerItems228(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_hour1_228, R.drawable.dial_design_pointer_second1_228
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_hour2_228, R.drawable.dial_design_pointer_second2_228
                )
            )
              styleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_hour3_228, R.drawable.dial_design_pointer_second3_228
                )
            )
              styleItems.add(
                DialColorItem(
                    false, 4, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_hour4_228, R.drawable.dial_design_pointer_second4_228
                )
            )
              styleItems.add(
                DialColorItem(
                    false, 5,R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_hour5_228, R.drawable.dial_design_pointer_second5_228
                )
            )
              styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_round_scale_item_bg, R.drawable.dial_design_round_scale_item_select,
                    R.drawable.dial_design_pointer_hour6_228, R.drawable.dial_design_pointer_second6_228
                )
            )
            return styleItems
        }

        /**
         * Plain frames with the unsuffixed hour and second drawables, used for 240x280, 240x284,
         * 240x286 and 240x296.
         */
        fun getPointerItems240(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour1, R.drawable.dial_design_pointer_second1
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour2, R.drawable.dial_design_pointer_second2
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 3,  R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour3, R.drawable.dial_design_pointer_second3
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 4,  R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour4, R.drawable.dial_design_pointer_second4
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour5, R.drawable.dial_design_pointer_second5
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour6, R.drawable.dial_design_pointer_second6
                )
            )
            return styleItems
        }
        /**
         * Same content as getPointerItems240, but built by a separate factory for 320x385 and
         * 320x386, so editing one set leaves the other unchanged.
         */
        fun getPointerItems320x386(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour1, R.drawable.dial_design_pointer_second1
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour2, R.drawable.dial_design_pointer_second2
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour3, R.drawable.dial_design_pointer_second3
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 4,  R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour4, R.drawable.dial_design_pointer_second4
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour5, R.drawable.dial_design_pointer_second5
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour6, R.drawable.dial_design_pointer_second6
                )
            )
            return styleItems
        }
        /**
         * Also the same content as getPointerItems240, used only for 390x450.
         */
        fun getPointerItems390x450(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour1, R.drawable.dial_design_pointer_second1
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour2, R.drawable.dial_design_pointer_second2
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour3, R.drawable.dial_design_pointer_second3
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 4,  R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour4, R.drawable.dial_design_pointer_second4
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour5, R.drawable.dial_design_pointer_second5
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_scale_item_bg, R.drawable.dial_design_scale_item_select,
                    R.drawable.dial_design_pointer_hour6, R.drawable.dial_design_pointer_second6
                )
            )
            return styleItems
        }
        /**
         * Has its own 410_502 frames but uses the same unsuffixed hour and second drawables as
         * getPointerItems240.
         */
        fun getPointerItems410x502(): ArrayList<DialColorItem> {
            val styleItems: ArrayList<DialColorItem> = arrayListOf()
            styleItems.add(
                DialColorItem(
                    false, 1, R.drawable.dial_design_scale_item_bg_410_502, R.drawable.dial_design_scale_item_select_410_502,
                    R.drawable.dial_design_pointer_hour1, R.drawable.dial_design_pointer_second1
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 2, R.drawable.dial_design_scale_item_bg_410_502, R.drawable.dial_design_scale_item_select_410_502,
                    R.drawable.dial_design_pointer_hour2, R.drawable.dial_design_pointer_second2
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 3, R.drawable.dial_design_scale_item_bg_410_502, R.drawable.dial_design_scale_item_select_410_502,
                    R.drawable.dial_design_pointer_hour3, R.drawable.dial_design_pointer_second3
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 4, R.drawable.dial_design_scale_item_bg_410_502, R.drawable.dial_design_scale_item_select_410_502,
                    R.drawable.dial_design_pointer_hour4, R.drawable.dial_design_pointer_second4
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 5, R.drawable.dial_design_scale_item_bg_410_502, R.drawable.dial_design_scale_item_select_410_502,
                    R.drawable.dial_design_pointer_hour5, R.drawable.dial_design_pointer_second5
                )
            )
            styleItems.add(
                DialColorItem(
                    false, 6, R.drawable.dial_design_scale_item_bg_410_502, R.drawable.dial_design_scale_item_select_410_502,
                    R.drawable.dial_design_pointer_hour6, R.drawable.dial_design_pointer_second6
                )
            )
            return styleItems
        }
    }
}

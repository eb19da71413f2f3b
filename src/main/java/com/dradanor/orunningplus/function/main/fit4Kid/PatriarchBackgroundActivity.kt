package com.dradanor.orunningplus.function.main.fit4Kid

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBackgroundPortraitPatriarchBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexViewHelper
import com.dradanor.orunningplus.utils.PrefsStore

/**
 * Screen where a guardian picks the kid's background colour from ten swatches. Each swatch has a
 * plain and a "Selected" image; PatriarchBackgroundClickListener does the work of every click
 * (its option numbers are wired up in initView). The extra "Child_background" tells how the screen
 * was opened: 0 saves the colour into the stored PatriarchBean and goes on to the kids' main
 * screen, anything else just closes the screen after saving the preference.
 */
class PatriarchBackgroundActivity : BaseActivity<ActivityBackgroundPortraitPatriarchBinding>() {

    /** The chosen swatch, 0..9; saved under "background_color" on confirm. */
    @JvmField
    var backgroundColor = 0

    /** The "Child_background" extra; 1 (just close) when it is missing, as the avatar screen. */
    @JvmField
    var entryType = 1

    companion object {
        /** Read by the click handler before each action; it carries no state of its own. */
        @JvmField
        var sharedState = 0

        /** The listener's option that selects swatch N (plain image clicked). */
        private val SELECT_OPTIONS = intArrayOf(2, 14, 16, 18, 20, 3, 5, 7, 9, 11)

        /** The listener's option that clears swatch N (selected image clicked). */
        private val DESELECT_OPTIONS = intArrayOf(13, 15, 17, 19, 21, 4, 6, 8, 10, 12)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_background_portrait_patriarch
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        entryType = intent.getIntExtra("Child_background", 1)
        backgroundColor = PrefsStore.getInt("background_color", 0)
        val bind = getMBind()
        bind.ivPatriarchColorCancel.setOnClickListener(PatriarchBackgroundClickListener(this, 0))
        bind.ivPatriarchColorAffirm.setOnClickListener(PatriarchBackgroundClickListener(this, 1))
        val plain = arrayOf(
            bind.ivColor0, bind.ivColor1, bind.ivColor2, bind.ivColor3, bind.ivColor4,
            bind.ivColor5, bind.ivColor6, bind.ivColor7, bind.ivColor8, bind.ivColor9
        )
        val selected = arrayOf(
            bind.ivColor0Selected, bind.ivColor1Selected, bind.ivColor2Selected,
            bind.ivColor3Selected, bind.ivColor4Selected, bind.ivColor5Selected,
            bind.ivColor6Selected, bind.ivColor7Selected, bind.ivColor8Selected,
            bind.ivColor9Selected
        )
        for (i in plain.indices) {
            IxbeBexViewHelper.bindBackgroundClick(this, SELECT_OPTIONS[i], plain[i])
            IxbeBexViewHelper.bindBackgroundClick(this, DESELECT_OPTIONS[i], selected[i])
            // The stored colour shows as selected when the screen opens.
            val isCurrent = i == backgroundColor
            plain[i].visibility = if (isCurrent) View.GONE else View.VISIBLE
            selected[i].visibility = if (isCurrent) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
    }
}

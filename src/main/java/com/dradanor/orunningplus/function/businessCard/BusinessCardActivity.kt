package com.dradanor.orunningplus.function.businessCard

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBusinessCardBinding
import app.businesscard.click.BusinessCardClickListener
import app.resources.StringResources

/**
 * The business-card list (watch settings row 5): one row a messenger (WeChat, QQ, Facebook, X,
 * Skype, WhatsApp, Instagram, Line, other); a row opens WechatBusinessCardActivity with its index
 * as the BusinessCardType extra (BusinessCardClickListener).
 */
class BusinessCardActivity : BaseActivity<ActivityBusinessCardBinding>() {
    companion object {
        /** Read by the click listeners before they open the card screen (kept as they read it). */
        @JvmField
        var clinitTrigger = 0
    }

    override fun getLayoutId(): Int = LayoutIds.activity_business_card

    override fun initView() {
        val bind = mBind
        initToolbar(bind.toolbarBinding, getString(StringResources.businesscard_binding), true)
        // The rows in layout order, as the card types 0 (WeChat) to 8 (other).
        val rows = listOf(
            bind.layoutItem2, bind.layoutItem3, bind.layoutItem4, bind.layoutItem5, bind.layoutItem6,
            bind.layoutItem7, bind.layoutItem8, bind.layoutItem9, bind.layoutItem10
        )
        rows.forEachIndexed { type, row -> row.setOnClickListener(BusinessCardClickListener(this, type)) }
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /** The rows carry their own listeners. */
    override fun onClick(v: View?) {
    }
}

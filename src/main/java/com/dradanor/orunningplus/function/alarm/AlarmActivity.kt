/*
 * Screen bound to the activity_alarm layout through BaseActivity; every setup hook and the click
 * handler are empty, so it only shows that layout.
 */
package com.dradanor.orunningplus.function.alarm

import android.view.View
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAlarmBinding

class AlarmActivity : BaseActivity<ActivityAlarmBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_alarm
    }

    override fun initView() {
    }

    override fun initInfo() {
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

}

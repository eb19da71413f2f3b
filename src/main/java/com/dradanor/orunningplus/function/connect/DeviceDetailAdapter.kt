/*
 * List adapter over untyped items, built through a protected constructor with layout id 0 and no
 * initial data; convert binds nothing and ends by throwing NullPointerException.
 */
package com.dradanor.orunningplus.function.connect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.device.Helpers

class DeviceDetailAdapter protected constructor() :
    BaseQuickAdapter<Any, BaseViewHolder>(0, null) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        Helpers.checkNull(item)
        helper!!
        // 没有可绑定的数据
        throw NullPointerException()
    }
}

package com.dradanor.orunningplus.bean

/**
 * 应用内问题反馈帮助的预设数据
 * @param id 一级类型id
 * @param title 一级类型标题
 * @param faqUrl 一级类型faq链接
 * @param itemId 二级类型id
 * @param itemTitle  二级类型标题
 * @param itemFaqUrl  二级类型faq链接
 * @param isSelect  是否选中
 *
 **/
data class ReportProblemData(
    val id: String?,
    val title: String?,
    val faqUrl: String?,
    val itemId: String?,
    val itemTitle: String?,
    val itemFaqUrl: String?,
    var isSelect: Boolean = true
)

/*
 * Appends one ReportProblemData per FAQ link of the first AppNotificationModel found to the
 * caller's list, so nothing is added when that model or its links are null.
 */
package com.dradanor.orunningplus.function.help

import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.bean.ReportProblemData
import db.RealmManager
import io.realm.kotlin.internal.d2_2

suspend fun FetchReportProblemData(listReportProblemData: MutableList<ReportProblemData>) {
    var appNotificationModel =
        (RealmManager.db as d2_2).k(
            AppNotificationModel::class,
            "mac != $0",
            ""
        ).a().firstOrNull()

    // Holds the previous link's id, so a link whose id matches it gets an empty title and only the
    // first link of each run keeps one.
    var id: String? = "-1"

    appNotificationModel?.faqLinks?.forEach {
        var reportProblemData = ReportProblemData(
            it.id,
            if (id != it.id) it.title else "",
            it.faqUrl,
            it.itemsId,
            it.itemsTitle,
            it.itemsFaqUrl
        )

        listReportProblemData.add(reportProblemData)

        id = it.id
    }
}

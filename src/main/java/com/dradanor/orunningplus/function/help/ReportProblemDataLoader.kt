package com.dradanor.orunningplus.function.help

import com.dradanor.orunningplus.bean.ReportProblemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportProblemDataLoader(
    adapter: ReportProblemAdapter,
    listReportProblemData: MutableList<ReportProblemData>
) {
    // The database read runs on the Dispatchers.IO dispatcher; setNewData below runs back on the
    // caller's context, the activity scope.
    withContext(Dispatchers.IO) {
        FetchReportProblemData(listReportProblemData)
    }

    adapter.setNewData(listReportProblemData)
}

package com.dradanor.orunningplus.function.help

import com.dradanor.orunningplus.bean.ReportProblemData
import kotlinx.coroutines.m0_2
import kotlinx.coroutines.withContext

suspend fun ReportProblemDataLoader(
    adapter: ReportProblemAdapter,
    listReportProblemData: MutableList<ReportProblemData>
) {
    // The database read runs on the m0_2.c_3 dispatcher; setNewData below runs back on the
    // caller's context, the activity scope.
    withContext(m0_2.c_3) {
        FetchReportProblemData(listReportProblemData)
    }

    adapter.setNewData(listReportProblemData)
}

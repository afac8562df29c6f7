// Stand-in for the in-house report library's ReportRepository: it sends nothing; every request answers a failure at
// once ("no report server in the stand-in"), so the callers' failure paths run.
package com.jallenia.startover_lib.repository

import com.jallenia.startover_lib.net.ApiResult

object ReportRepository {
    private const val NO_SERVER = "no report server in the stand-in"

    @JvmStatic
    fun getAdSwitchV5(params: Map<String, String>): ApiResult<Any?> = ApiResult.Failed(-1, NO_SERVER)

    @JvmStatic
    fun reportSysInfo(params: Map<String, String>): ApiResult<Any?> = ApiResult.Failed(-1, NO_SERVER)
}

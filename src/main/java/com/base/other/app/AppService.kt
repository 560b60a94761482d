package com.base.other.app

import com.base.net.sandwich.handler.ApiResult
import com.base.util.JsonUtils2
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface AppService {

    /**
     * 数据上报
     */
    @POST("/callshow-account/api/user/active")
    suspend fun activeReport(@Body jsonObject: JsonObject = JsonUtils2.buildReportParams()): ApiResult<Any>

    @POST("/callshow-account/api/user/stat/ECPM")
    suspend fun uploadEcpmStat(@Body jsonObject: JsonObject): ApiResult<Any>

}

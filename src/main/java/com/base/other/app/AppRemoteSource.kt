package com.base.other.app

import com.base.net.NetEngine
import com.base.net.sandwich.handler.ApiResult
import com.google.gson.JsonObject

/**
 * 远程获取
 */
class AppRemoteSource {

    private val service = NetEngine.instance.getDefaultRetrofit().create(AppService::class.java)

    suspend fun activeReport(
    ): ApiResult<Any> {
        return service.activeReport()
    }

    suspend fun uploadEcpmStat(jsonObject: JsonObject): ApiResult<Any> {
        return service.uploadEcpmStat(jsonObject)
    }
}

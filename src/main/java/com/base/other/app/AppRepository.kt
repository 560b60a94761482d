package com.base.other.app

import com.base.net.sandwich.handler.ApiResult
import com.base.other.BaseRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppRepository : BaseRepository() {
    private val appRemoteSource: AppRemoteSource by lazy { AppRemoteSource() }

    suspend fun postUploadAllAdEcpm(jsonObject: JsonObject) = flow {
        when (val response: ApiResult<Any> = appRemoteSource.uploadEcpmStat(jsonObject)) {
            is ApiResult.Success -> {
            }
            else -> {
            }
        }
        emit(null)
    }.flowOn(Dispatchers.IO)


    /**
     * 上报用户,激活统计
     */
    suspend fun activeReport() = flow {
        when (val response: ApiResult<Any> = appRemoteSource.activeReport()) {
            is ApiResult.Success -> {
            }
            else -> {

            }
        }
        emit(null)
    }.flowOn(Dispatchers.IO)

}

package com.common.game.data.repository

import com.base.net.sandwich.handler.ApiResult
import com.base.other.BaseRepository
import com.common.game.data.model.AuthResponse
import com.common.game.data.model.CheckAlipayResponse
import com.common.game.data.model.CommonFilterResponse
import com.common.game.data.model.FirstEcpmResponse
import com.common.game.data.model.H5LoadUrlData
import com.common.game.data.model.ResponseData
import com.common.game.data.model.ShieldConfigResponse
import com.common.game.data.model.SystemConfigResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.Callback0
import unnamed.RemoteDataSource

class GameRepository : BaseRepository() {

    private val remoteSource: RemoteDataSource by lazy { RemoteDataSource() }


    suspend fun postShieldConfig(): Flow<ShieldConfigResponse.Bean?> {
        return flow {
            when (val response = remoteSource.loadShieldConfig()) {
                is ApiResult.Success -> {
                    if (response.data != null) {
                        response.data?.let { emit(it.data) }
                    } else {
                        emit(null)
                    }

                }

                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postSystemConfigList(addParams: Callback0<JsonObject>): Flow<Map<String, Any>> {
        return flow {
            when (val response = remoteSource.loadSystemConfig(addParams)) {
                is ApiResult.Success -> {
                    response.data?.data?.let { emit(it) }
                }
                else -> {}
            }
        }
    }

    suspend fun postCommonFilter(type: Int): Flow<CommonFilterResponse.DataBean?> {
        return flow {
            when (val response = remoteSource.getCommonFilter(type)) {
                is ApiResult.Success -> {
                    response.data?.let { emit(it.data) }
                }

                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postUpdatePush(pushStatus: Int): Flow<Boolean> {
        return flow {
            when (val response = remoteSource.updatePushStatus(pushStatus)) {
                is ApiResult.Success -> {
                    response.data?.let { emit(true) }
                }
                is ApiResult.Failure2.Error -> emit(false)
                is ApiResult.Failure2.ExceptionError -> emit(false)
                null -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postCheckAlipayBindState():Flow<CheckAlipayResponse?> {
        return flow {
            when(val response = remoteSource.checkAlipay()){
                is ApiResult.Success -> {
                    emit(response.data)
                }
                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postUploadAliPay(uid: String?):Flow<ResponseData?> {
        return flow {
            when (val response = remoteSource.bindUid(uid)) {
                is ApiResult.Success -> emit(response.data)
                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }
    }

    suspend fun postAdConfig(): Flow<Map<String, Any>?> {
        return flow {
            when (val response = remoteSource.getSystemConfig()) {
                is ApiResult.Success -> {
                    if (response.data != null) {
                        response.data?.let { emit(it.data) }
                    } else {
                        emit(null)
                    }

                }

                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postUploadSplashEcpm(ecpm:Double):Flow<Boolean> {
        return flow {
            when(val response = remoteSource.reportEcpm(ecpm)){
                is ApiResult.Success -> {
                    response.data?.let { emit(true) }
                }
                is ApiResult.Failure2.Error -> emit(false)
                is ApiResult.Failure2.ExceptionError -> emit(false)
                null -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postFirstEcpm(type:Int, ecpm: Double): Flow<Int> {
        return flow {
            when (val response = remoteSource.fetchFirstEcpm(type, ecpm)) {
                is ApiResult.Success -> {
                    response.data?.let {
                        it.data?.let { data -> emit(data.updateState) }
                    }
                }
                is ApiResult.Failure2.Error -> emit(0)
                is ApiResult.Failure2.ExceptionError -> emit(0)
                null -> emit(0)
            }
        }.flowOn(Dispatchers.IO)
    }

     suspend fun postIdiomSplashEcpm(ecpm: Double): Flow<Boolean> {
        return flow {
            when (val response = remoteSource.reportEcpmWithType(ecpm)) {
                is ApiResult.Success -> {
                    response.data?.let {
                        emit(true)
                    }
                }

                is ApiResult.Failure2.Error -> emit(false)
                is ApiResult.Failure2.ExceptionError -> emit(false)
                null -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postBindWeChat(uid:String?,nickname:String?,openid:String?,gender:String?,iconUrl:String?):Flow<AuthResponse?>{
        return flow {
            when (val response = remoteSource.authLogin(uid, nickname, openid, gender, iconUrl)) {
                is ApiResult.Success -> emit(response.data)
                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postFeedback(content:String,contact:String): Flow<Boolean> {
        return flow {
            when (val response = remoteSource.submitFeedback(content, contact)) {
                is ApiResult.Success -> {
                    response.data?.let { emit(true) }
                }

                is ApiResult.Failure2.Error -> emit(false)
                is ApiResult.Failure2.ExceptionError -> emit(false)
                null -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postH5LoadUrl(): Flow<H5LoadUrlData.DataBean?> {
        return flow {
            when (val response = remoteSource.loadH5Url()) {
                is ApiResult.Success -> {
                    if (response.data != null) {
                        response.data?.let { emit(it.data) }
                    } else {
                        emit(null)
                    }

                }

                is ApiResult.Failure2.Error -> emit(null)
                is ApiResult.Failure2.ExceptionError -> emit(null)
                null -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchResponse(): ApiResult<out ResponseData?>? = remoteSource.loadAppConfig()

}

package com.common.game.data.repository

import com.base.net.sandwich.handler.ApiResponse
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
            when (val response = remoteSource.getShieldConfig()) {
                is ApiResponse.Success -> {
                    if (response.data != null) {
                        response.data?.let { emit(it.getData()) }
                    } else {
                        emit(null)
                    }

                }

                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postSystemConfigList(addParams: Callback0<JsonObject>): Flow<Map<String, Any>> {
        return flow {
            when (val response = remoteSource.getSystemConfigList(addParams)) {
                is ApiResponse.Success -> {
                    response.data?.let { emit(it.data) }
                }
            }
        }
    }

    suspend fun postCommonFilter(type: Int): Flow<CommonFilterResponse.DataBean?> {
        return flow {
            when (val response = remoteSource.getCommonFilter(type)) {
                is ApiResponse.Success -> {
                    response.data?.let { emit(it.data) }
                }

                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postUpdatePush(pushStatus: Int): Flow<Boolean> {
        return flow {
            when (val response = remoteSource.updatePush(pushStatus)) {
                is ApiResponse.Success -> {
                    response.data?.let { emit(true) }
                }
                is ApiResponse.Failure2.Error -> emit(false)
                is ApiResponse.Failure2.ExceptionError -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postCheckAlipayBindState():Flow<CheckAlipayResponse?> {
        return flow {
            when(val response = remoteSource.checkAlipayBindState()){
                is ApiResponse.Success -> {
                    emit(response.data)
                }
                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postUploadAliPay(uid: String?):Flow<ResponseData?> {
        return flow {
            when (val response = remoteSource.uploadAliPay(uid)) {
                is ApiResponse.Success -> emit(response.data)
                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }
    }

    suspend fun postAdConfig(): Flow<Map<String, Any>?> {
        return flow {
            when (val response = remoteSource.getSystemConfig()) {
                is ApiResponse.Success -> {
                    if (response.data != null) {
                        response.data?.let { emit(it.getData()) }
                    } else {
                        emit(null)
                    }

                }

                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postUploadSplashEcpm(ecpm:Double):Flow<Boolean> {
        return flow {
            when(val response = remoteSource.uploadSplashEcpm(ecpm)){
                is ApiResponse.Success -> {
                    response.data?.let { emit(true) }
                }
                is ApiResponse.Failure2.Error -> emit(false)
                is ApiResponse.Failure2.ExceptionError -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postFirstEcpm(type:Int, ecpm: Double): Flow<Int> {
        return flow {
            when (val response = remoteSource.fetchFirstEcpm(type, ecpm)) {
                is ApiResponse.Success -> {
                    response.data?.let {
                        it.data?.let { data -> emit(data.updateState) }
                    }
                }
                is ApiResponse.Failure2.Error -> emit(0)
                is ApiResponse.Failure2.ExceptionError -> emit(0)
            }
        }.flowOn(Dispatchers.IO)
    }

     suspend fun postIdiomSplashEcpm(ecpm: Double): Flow<Boolean> {
        return flow {
            when (val response = remoteSource.uploadIdiomSplashEcpm(ecpm)) {
                is ApiResponse.Success -> {
                    response.data?.let {
                        emit(true)
                    }
                }

                is ApiResponse.Failure2.Error -> emit(false)
                is ApiResponse.Failure2.ExceptionError -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postBindWeChat(uid:String?,nickname:String?,openid:String?,gender:String?,iconUrl:String?):Flow<AuthResponse?>{
        return flow {
            when (val response = remoteSource.bindWeChat(uid, nickname, openid, gender, iconUrl)) {
                is ApiResponse.Success -> emit(response.data)
                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postFeedback(content:String,contact:String): Flow<Boolean> {
        return flow {
            when (val response = remoteSource.sendFeedback(content, contact)) {
                is ApiResponse.Success -> {
                    response.data?.let { emit(true) }
                }

                is ApiResponse.Failure2.Error -> emit(false)
                is ApiResponse.Failure2.ExceptionError -> emit(false)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun postH5LoadUrl(): Flow<H5LoadUrlData.DataBean?> {
        return flow {
            when (val response = remoteSource.getH5LoadUrl()) {
                is ApiResponse.Success -> {
                    if (response.data != null) {
                        response.data?.let { emit(it.getData()) }
                    } else {
                        emit(null)
                    }

                }

                is ApiResponse.Failure2.Error -> emit(null)
                is ApiResponse.Failure2.ExceptionError -> emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchResponse(): ApiResponse<out ResponseData> = remoteSource.fetchResponseData()

}

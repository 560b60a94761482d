package com.base.remote.source

import com.base.net.NetEngine
import com.base.net.sandwich.handler.ApiResult
import com.base.util.JsonUtils2
import com.base.util.PreferenceStore
import com.common.game.StringDecoder
import unnamed.CommonApi

class CommonSource {
    private val api: CommonApi = NetEngine.instance
        .getDefaultRetrofit()
        .create(CommonApi::class.java)

    suspend fun uploadGt(platform: String, platformUid: String?): ApiResult<*> {
        val jsonObject = JsonUtils2.buildReportParams()
        jsonObject.addProperty(StringDecoder.decode(""), platform)
        jsonObject.addProperty(StringDecoder.decode(""), platformUid)
        val uploadGt = api.upload(jsonObject)
        // 成功时记录上传时间
        if (uploadGt is ApiResult.Success) {
            PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        }
        return uploadGt
    }
}

package unnamed

import com.base.net.NetEngine
import com.base.net.sandwich.handler.ApiResult
import com.base.util.JsonUtils2
import com.common.game.data.model.AuthResponse
import com.common.game.data.model.CheckAlipayResponse
import com.common.game.data.model.CheckUpdateData
import com.common.game.data.model.CommonFilterResponse
import com.common.game.data.model.FirstEcpmResponse
import com.common.game.data.model.H5LoadUrlData
import com.common.game.data.model.ResponseData
import com.common.game.data.model.ShieldConfigResponse
import com.common.game.data.model.SystemConfigResponse
import com.common.game.StringDecoder
import com.google.gson.JsonObject

class RemoteDataSource {
    private val accountApi = NetEngine.instance.getDefaultRetrofit().create(
        AccountApi::class.java
    )

    suspend fun reportEcpm(ecpm: Double): ApiResult<out ResponseData?>? {
        return accountApi.openScreenEcpm(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), ecpm)
        })
    }

    suspend fun checkAlipay(): ApiResult<CheckAlipayResponse?>? {
        val jsonData = JsonUtils2.buildReportParams()
        return accountApi.checkAliPayBind(jsonData)
    }

    suspend fun reportAdEcpm(ecpm: Double): ApiResult<out ResponseData?>? {
        return accountApi.reportAdStat(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), ecpm)
        })
    }

    /**
     * uid 绑定接口
     */
    suspend fun bindUid(uid: String?): ApiResult<out ResponseData?>? {
        return accountApi.saveAliPay(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), uid)
        })
    }

    /**
     * 反馈接口
     * @param content 意见内容描述
     * @param contact 联系方式
     */
    suspend fun submitFeedback(
        content: String,
        contact: String
    ): ApiResult<out ResponseData?>? {
        return accountApi.submitFeedback(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), content)
            addProperty(StringDecoder.decode(""), contact)
        })
    }

    /**
     * @param nickname 用户昵称
     * @param gender 性别
     * @param iconUrl 头像
     */
    suspend fun authLogin(
        uid: String?, nickname: String?, openid: String?, gender: String?,
        iconUrl: String?
    ): ApiResult<AuthResponse?>? {
        return accountApi.loginWeChat(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), uid)
            addProperty(StringDecoder.decode(""), nickname)
            addProperty(StringDecoder.decode(""), openid)
            addProperty(StringDecoder.decode(""), gender)
            addProperty(StringDecoder.decode(""), iconUrl)
        })
    }

    /**
     * 校验app版本号是否需要更新
     */
    suspend fun checkUpdate(): ApiResult<CheckUpdateData?>? {
        return accountApi.checkAppUpdate()
    }


    suspend fun fetchFirstEcpm(type: Int, ecpm: Double): ApiResult<FirstEcpmResponse?>? {
        return accountApi.uploadFirstEcpm(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), type)
            addProperty(StringDecoder.decode(""), ecpm)
        })
    }

    suspend fun loadH5Url(): ApiResult<H5LoadUrlData?>? {
        return accountApi.getGameUrl()
    }

    suspend fun loadShieldConfig(): ApiResult<ShieldConfigResponse?>? {
        return accountApi.getShieldConfig()
    }

    suspend fun getCommonFilter(type: Int): ApiResult<CommonFilterResponse?>? {
        return accountApi.getCommonFilter(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), type)
        })
    }

    suspend fun reportEcpmWithType(ecpm: Double): ApiResult<out ResponseData?>? {
        return accountApi.openEcpm(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), ecpm)
            addProperty(StringDecoder.decode(""), 1)
        })
    }

    suspend fun loadAppConfig(): ApiResult<out ResponseData?>? {
        return accountApi.setDeviceInfo()
    }

    /**
     * 系统通知推送开关接口
     */
    suspend fun updatePushStatus(pushStatus: Int): ApiResult<out ResponseData?>? {
        return accountApi.updatePushStatus(JsonUtils2.buildReportParams().apply {
            addProperty(StringDecoder.decode(""), pushStatus)
        })
    }

    suspend fun loadSystemConfig(addParams: Callback0<JsonObject>): ApiResult<SystemConfigResponse?>? {
        return accountApi.getSystemConfig(addParams.invoke())
    }

    suspend fun getSystemConfig(): ApiResult<SystemConfigResponse?>? {
        return accountApi.loadAdSpace()
    }
}

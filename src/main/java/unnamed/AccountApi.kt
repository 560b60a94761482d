package unnamed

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
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @Description： 账户相关Api
 *
 */
interface AccountApi {

    @POST("/idiom-account/api/user/openEcpm")
    suspend fun openEcpm(
        @Body jsonObject: JsonObject
    ): ApiResult<ResponseData>

    /**
     * 上报广告统计
     */
    @POST("/amuse-account/api/watchAdVideo/adStat")
    suspend fun reportAdStat(
        @Body jsonObject: JsonObject
    ): ApiResult<ResponseData>

    /**
     * 首次ECPM上报
     */
    @POST("/idiom-account/api/user/firstEcpmUpload")
    suspend fun uploadFirstEcpm(
        @Body jsonObject: JsonObject
    ): ApiResult<FirstEcpmResponse>

    @POST("/callshow-account/api/user/openScreenECPM")
    suspend fun openScreenEcpm(
        @Body jsonObject: JsonObject
    ): ApiResult<ResponseData>

    @POST("/idiom-account/api/link/gameUrl")
    suspend fun getGameUrl(
        @Body jsonObject: JsonObject = JsonUtils2.buildReportParams()
    ): ApiResult<H5LoadUrlData>

    @POST("/callshow-account/api/user/middleGround/setDeviceInfo")
    suspend fun setDeviceInfo(
        @Body jsonObject: JsonObject = JsonUtils2.buildReportParams()
    ): ApiResult<ResponseData>

    @POST("/callshow-account/api/user/feedback")
    suspend fun submitFeedback(@Body requestBody: JsonObject):
            ApiResult<ResponseData>

    /**
     * @Description: 更新是否接收推送
     */
    @POST("/callshow-account/api/user/updatePushStatus")
    suspend fun updatePushStatus(@Body requestBody: JsonObject): ApiResult<ResponseData>?

    /**
     * @Description: 获取系统配置
     */
    @POST("/callshow-account/api/sys/confList")
    suspend fun getSystemConfig(
        @Body requestObject: JsonObject
    ): ApiResult<SystemConfigResponse>

    /**
     * @Description: 获取广告位置信息
     */
    @POST("/idiom-account/api/user/loadAdSpace")
    suspend fun loadAdSpace(
        @Body requestObject: JsonObject = JsonUtils2.buildReportParams()
    ): ApiResult<SystemConfigResponse>

    @POST("/idiom-account/api/user/login/weChat")
    suspend fun loginWeChat(
        @Body requestObject: JsonObject
    ): ApiResult<AuthResponse>

    @POST("/callshow-account/api/feature/shieldConfig")
    suspend fun getShieldConfig(
        @Body requestObject: JsonObject = JsonUtils2.buildReportParams()
    ): ApiResult<ShieldConfigResponse>

    @POST("/callshow-account/api/sys/app/update")
    suspend fun checkAppUpdate(
        @Body requestObject: JsonObject = JsonUtils2.buildReportParams()
    ): ApiResult<CheckUpdateData>

    // 检查支付宝是否已绑定
    @POST("/energize-account/api/aliPay/checkBind")
    suspend fun checkAliPayBind(
        @Body request: JsonObject
    ): ApiResult<CheckAlipayResponse>

    // 绑定支付宝账号
    @POST("/energize-account/api/aliPay/save")
    suspend fun saveAliPay(
        @Body request: JsonObject
    ): ApiResult<ResponseData>

    // 获取通用过滤条件
    @POST("/callshow-account/api/common_filter")
    suspend fun getCommonFilter(
        @Body request: JsonObject
    ): ApiResult<CommonFilterResponse>

}

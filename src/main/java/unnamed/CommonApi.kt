package unnamed

import com.base.net.sandwich.handler.ApiResult
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/** Common endpoints of the game server. */
interface CommonApi {
    /** Uploads the push platform and its user id. */
    @POST("/callshow-account/api/user/uploadGt")
    suspend fun upload(@Body jsonObject: JsonObject): ApiResult<JsonObject>
}

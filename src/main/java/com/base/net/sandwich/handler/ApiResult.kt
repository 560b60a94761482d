package com.base.net.sandwich.handler

import com.common.game.StringDecoder
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Response
import unnamed.CodeRange

sealed class ApiResult<out T>() {

    fun <T> statusOf(response: Response<T>): StatusCode {
        return StatusCode.values().find { it.code == response.code() } ?: StatusCode.Unknown
    }

    data class Success<T>(val response: Response<T>) : ApiResult<T>() {
        val statusCode: StatusCode = statusOf(response)
        val headers: Headers = response.headers()
        val rawResponse: okhttp3.Response = response.raw()
        val data: T? = response.body()

        override fun toString() =
            StringDecoder.decode("") +
                    data + ")"
    }

    sealed class Failure2<out T>() {

        data class Error<T>(val response: Response<T>) : ApiResult<T>() {
            val statusCode: StatusCode = statusOf(response)
            val headers: Headers = response.headers()
            val rawResponse: okhttp3.Response = response.raw()
            val errorBody: ResponseBody? = response.errorBody()

            override fun toString(): String {
                return StringDecoder.decode("") +
                        statusCode + StringDecoder.decode("") +
                        response + ")"
            }
        }

        data class ExceptionError<T>(val exception: Throwable) : ApiResult<T>() {
            val errorMessage: String? = exception.localizedMessage

            override fun toString(): String {
                return StringDecoder.decode("") +
                        errorMessage + ")"
            }
        }
    }

    companion object {

        @JvmField
        var successRange = CodeRange(first = 200, last = 299)

        fun <T> error(exception: Throwable): Failure2.ExceptionError<T> {
            return Failure2.ExceptionError(exception)
        }

        /**
         * Runs the request: codes inside the range give [Success], other codes [Failure2.Error],
         * thrown exceptions [Failure2.ExceptionError].
         */
        inline fun <T> safeCall(
            successCodeRange: CodeRange = this.successRange,
            result: () -> Response<T>
        ): ApiResult<T> {
            return try {
                result().let { response ->
                    when (response.raw().code) {
                        in successCodeRange.first..successCodeRange.last -> Success(response)
                        else -> Failure2.Error(response)
                    }
                }
            } catch (e: Exception) {
                Failure2.ExceptionError(e)
            }
        }
    }
}

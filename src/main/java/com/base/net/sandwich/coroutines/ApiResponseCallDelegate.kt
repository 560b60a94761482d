package com.base.net.sandwich.coroutines

import com.base.net.sandwich.handler.ApiResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a [Call] so that every outcome, failures included, arrives as a successful [ApiResult].
 */
internal class ApiResponseCallDelegate<T>(private val proxy: Call<T>) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) = proxy.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            callback.onResponse(this@ApiResponseCallDelegate, Response.success(ApiResult.safeCall { response }))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onResponse(this@ApiResponseCallDelegate, Response.success(ApiResult.error(t)))
        }
    })

    override fun execute(): Response<ApiResult<T>> =
        Response.success(ApiResult.safeCall { proxy.execute() })

    override fun clone(): Call<ApiResult<T>> = ApiResponseCallDelegate(proxy.clone())
    override fun request(): Request = proxy.request()
    override fun timeout(): Timeout = proxy.timeout()
    override fun isExecuted(): Boolean = proxy.isExecuted
    override fun isCanceled(): Boolean = proxy.isCanceled
    override fun cancel() = proxy.cancel()
}

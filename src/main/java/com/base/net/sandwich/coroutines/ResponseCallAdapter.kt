/*
 * Retrofit call adapter that reports the configured result type as the body type and wraps each
 * call in ApiResponseCallDelegate, producing Call<ApiResult<...>> instead.
 */
package com.base.net.sandwich.coroutines

import com.base.net.sandwich.handler.ApiResult
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter internal constructor(private val resultType: Type) : CallAdapter<Type, Call<ApiResult<Type>>> {
    override fun responseType(): Type = resultType

    /**
     * 使用 ApiResponseCallDelegate 将 Call<T> 转换为 Call<ApiResponse<T>>
     */
    override fun adapt(call: Call<Type>): Call<ApiResult<Type>> = ApiResponseCallDelegate(call)
}

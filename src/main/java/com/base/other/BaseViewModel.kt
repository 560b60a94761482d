package com.base.other

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    protected var TAG: String? = this.javaClass.simpleName

    protected fun clientError(
        throwable: Throwable? = null,
        message: String? = "",
        code: Int? = -100,
        ext: HashMap<String, Any>? = null
    ): Result.Error {
        var msg = message
        if (TextUtils.isEmpty(msg)) {
            msg = throwable?.message
        }
        return Result.Error(code, msg, throwable, ext)
    }

    protected fun <T> coverResultVo2RequestState(resultVo: ResponseData<out T>,
                                                 paramsExt: HashMap<String, Any>? = null): Result<T> = if (resultVo.isSuccess) {
        Result.Success(resultVo.data, paramsExt)
    } else {
        Result.Failure(resultVo.code, resultVo.message, ext = paramsExt)
    }

    fun <T> response(liveData: MutableLiveData<ResponseBean<T>>): ResponseStatus<T> {
        val content: ((data: T?) -> Unit) = { data: T? -> liveData.value = ResponseBean(200, data = data) }
        val error: ((code: Int, message: String?) -> Unit) =
            { code: Int, message: String? ->
                liveData.value = ResponseBean(code, message.toString())
            }
        return ResponseStatus(content, error)
    }
}

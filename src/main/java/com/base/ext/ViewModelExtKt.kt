package com.base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.other.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * params 参数配置，随 Loading 与 Error 一并下发
 * onComplete 在协程启动后立即调用，而非 block 执行完毕后
 */
fun <T : Any?> ViewModel.launchResult(
    resultLiveData: MutableLiveData<Result<T?>>,
    block: suspend CoroutineScope.() -> Result<T?>,
    params: HashMap<String, Any>? = null,
    onError: (e: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    val clean = this.javaClass.simpleName
    resultLiveData.value =  Result.Loading(clean, data = params)
    try {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            onError.invoke(e)
            resultLiveData.value =  Result.Error(message = e.message,
                ext = params, throwable =  e)
        }
        viewModelScope.launch(exceptionHandler) {
            resultLiveData.value = block.invoke(this)
        }
    } finally {
        onComplete.invoke()
    }
}


fun <T : Any?> ViewModel.launchLoading(
    resultLiveData: MutableLiveData<Result<T?>>,
    block: suspend CoroutineScope.() -> Unit,
    onError: (e: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    try {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            onError.invoke(e)
        }
        viewModelScope.launch(exceptionHandler) {
            block.invoke(this)
        }
    } finally {
        onComplete.invoke()
    }
}


fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (e: Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    try {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            onError.invoke(e)
        }
        viewModelScope.launch(exceptionHandler) {
            block.invoke(this)
        }
    } finally {
        onComplete.invoke()
    }
}


fun <T : Any?> ViewModel.launchResult2(
    block: suspend CoroutineScope.() -> Result<T?>,
    onError: (e: Throwable) -> Unit = {},
    onComplete: (result: Result<T?>?) -> Any = {}
) {
    try {
        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            onError.invoke(e)
        }
        viewModelScope.launch(exceptionHandler) {
            onComplete.invoke(block.invoke(this))
        }
    } catch (e: Exception) {
        onError(e)
    }
}

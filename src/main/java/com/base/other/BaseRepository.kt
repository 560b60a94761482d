package com.base.other

import com.base.ext.launchIO
import com.common.game.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class BaseRepository {

    private val jobs = arrayListOf<Job>()

    protected fun <T> toResult(resultVo: ResponseData<out T>, paramsExt: HashMap<String, Any>? = null): Result<T> {
        return if (resultVo.isSuccess) {
            Result.Success(resultVo.data, paramsExt)
        } else {
            Result.Failure(resultVo.code, resultVo.message, ext = paramsExt)
        }
    }

    protected fun getIntParam(paramsExt: HashMap<String, Any>): Int {
        val param = paramsExt[StringDecoder.decode("")] ?: throw NullPointerException(StringDecoder.decode(""))
        return param as Int
    }

    protected fun <T> unwrap(response: Response<ResponseData<T>>): ResponseData<T> {
        val resultVo = response.body()

        return if (response.isSuccessful && resultVo != null) {
            resultVo
        } else {
            ResponseData(code = response.code(), message = response.message())
        }
    }

    protected fun <T> toPageResult(resultVo: PageResponse<out T>, paramsExt: HashMap<String, Any>? = null): Result<PageInfo<T>> {
        return if (resultVo.isSuccess) {
            Result.Success(resultVo.data, paramsExt)
        } else {
            Result.Failure(resultVo.code, resultVo.message, ext = paramsExt)
        }
    }

    open fun cancelJobs() {
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
    }

    protected suspend fun <T> runInIO(block: suspend () -> T): T {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    protected fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job {
        return launchIO(block).also {
            jobs.add(it)
        }
    }
}

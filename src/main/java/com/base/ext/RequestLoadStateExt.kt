package com.base.ext

import com.base.other.PageListInfo
import com.base.other.Result
import java.util.HashMap

/*
* 分页请求携带 extension
* */
inline fun <T> Result<out PageListInfo<T>>?.handleResponseWithMapDefaults(
    success: (PageListInfo<T>?, HashMap<String, Any>?) -> Unit,
    error: (Int?, String?, HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    clientError: (Int?, String?, HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    loading: (Result.Loading) -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading(this)
        is Result.Success -> success(this.data, this.ext)
        is Result.Failure -> error(this.code, this.message, this.ext)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.message, this.ext)
        }
        else -> {}
    }
}

inline fun <T> Result<T>?.handleDataResponse(
    success: (T?) -> Unit,
    error: (Int?, String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading()
        is Result.Success -> success(this.data)
        is Result.Failure -> error(this.code, this.message)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            error(this.code, this.message)
        }
        else -> {}
    }
}


inline fun <T> Result<T>?.handleDataResponseWithClientError(
    success: (T?) -> Unit,
    error: (Int?, String?) -> Unit = { _, _ -> },
    clientError: (Int?, String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading()
        is Result.Success -> success(this.data)
        is Result.Failure -> error(this.code, this.message)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.message)
        }
        else -> {}
    }
}

/*
* 分页请求
* */
inline fun <T> Result<out PageListInfo<T>>?.handlePageResponse(
    success: (PageListInfo<T>?) -> Unit,
    error: (Int?, String?) -> Unit = { _, _ -> },
    clientError: (Int?, String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading()
        is Result.Success -> success(this.data)
        is Result.Failure -> error(this.code, this.message)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.message)
        }
        else -> {}
    }
}

inline fun <T> Result<out PageListInfo<T>>?.handleResponseByTypeDefaults(
    success: (Result.Success<out PageListInfo<T>>) -> Unit,
    error: (Result.Failure) -> Unit = {},
    clientError: (Result.Error) -> Unit = {},
    loading: (Result.Loading) -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading(this)
        is Result.Success -> success(this)
        is Result.Failure -> error(this)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this)
        }
        else -> {}
    }
}

inline fun <T> Result<out PageListInfo<T>?>?.handlePageDataResponse(
    success: (PageListInfo<T>?) -> Unit,
    error: (Int?, String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading()
        is Result.Success -> success(this.data)
        is Result.Failure -> error(this.code, this.message)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            error(this.code, this.message)
        }
        else -> {}
    }
}

/*
* 最外层 extension
* */
inline fun <T> Result<T>?.handleResponseWithMapAllDefaults(
    success: (T?, HashMap<String, Any>?) -> Unit,
    error: (Int?, String?, HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    clientError: (Int?, String?, HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    loading: (HashMap<String, Any>?) -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading(this.data)
        is Result.Success -> success(this.data, this.ext)
        is Result.Failure -> error(this.code, this.message, this.ext)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.message, this.ext)
        }
        else -> {}
    }
}

package com.base.ext

import com.base.other.Page
import com.base.other.Result
import java.util.HashMap

/*
* 分页请求携带 extension
* */
inline fun <T> Result<out Page<T>>?.handleResponseWithMapDefaults(
    success: (Page<T>, HashMap<String, Any?>?) -> Unit,
    error: (Int?, String?, HashMap<String, Any?>?) -> Unit = { _, _, _ -> },
    clientError: (Int?, String?, HashMap<String, Any?>?) -> Unit = { _, _, _ -> },
    loading: (Result.Loading) -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading(this)
        is Result.Success -> success(this.data, this.ext)
        is Result.Failure -> error(this.code, this.detail, this.extras)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.detail, this.extras)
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
        is Result.Failure -> error(this.code, this.detail)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            error(this.code, this.detail)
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
        is Result.Failure -> error(this.code, this.detail)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.detail)
        }
        else -> {}
    }
}

/*
* 分页请求
* */
inline fun <T> Result<out Page<T>>?.handlePageResponse(
    success: (Page<T>) -> Unit,
    error: (Int?, String?) -> Unit = { _, _ -> },
    clientError: (Int?, String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading()
        is Result.Success -> success(this.data)
        is Result.Failure -> error(this.code, this.detail)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.detail)
        }
        else -> {}
    }
}

inline fun <T> Result<out Page<T>>?.handleResponseByTypeDefaults(
    success: (Result.Success<out Page<T>>) -> Unit,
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

inline fun <T> Result<out Page<T>?>?.handlePageDataResponse(
    success: (Page<T>?) -> Unit,
    error: (Int?, String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading()
        is Result.Success -> success(this.data)
        is Result.Failure -> error(this.code, this.detail)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            error(this.code, this.detail)
        }
        else -> {}
    }
}

/*
* 最外层 extension
* */
inline fun <T> Result<T>?.handleResponseWithMapAllDefaults(
    success: (T?, HashMap<String, Any?>?) -> Unit,
    error: (Int?, String?, HashMap<String, Any?>?) -> Unit = { _, _, _ -> },
    clientError: (Int?, String?, HashMap<String, Any?>?) -> Unit = { _, _, _ -> },
    loading: (HashMap<String, Any?>?) -> Unit = {},
) {
    when (this) {
        is Result.Loading -> loading(this.data)
        is Result.Success -> success(this.data, this.ext)
        is Result.Failure -> error(this.code, this.detail, this.extras)
        is Result.Error -> {
            this.throwable?.printStackTrace()
            clientError(this.code, this.detail, this.extras)
        }
        else -> {}
    }
}

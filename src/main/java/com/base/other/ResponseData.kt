package com.base.other

import com.base.annotation.NotProguard

@NotProguard
data class ResponseData<T>(val code: Int?, val message: String?, val data: T? = null) {
    val isSuccess: Boolean
        get() = code == 0
}

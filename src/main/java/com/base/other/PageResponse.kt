package com.base.other

import com.base.annotation.NotProguard

@NotProguard
data class PageResponse<T>(val code: Int?, val message: String?, val data: PageInfo<T>? = null){
    val isSuccess: Boolean
        get() = code == 0
}

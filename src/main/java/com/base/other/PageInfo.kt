package com.base.other

import com.base.annotation.NotProguard

@NotProguard
data class PageInfo<out T>(val list: T?, val nextPage: Int, val pageNum: Int, val pageSize: Int,
                           val pages: Int, val size: Int, val total: Int, val ext: Integral? = null) {
    fun isEmpty(): Boolean {
        return list == null
    }

    fun withoutExt(): PageInfo<T> {
        return PageInfo(list, nextPage, pageNum, pageSize, pages, size, total)
    }
}

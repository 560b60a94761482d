package com.base.other

import com.base.annotation.NotProguard

@NotProguard
data class PageListInfo<T>(val list: List<T>?, val nextPage: Int, val pageNum: Int,
                           val pageSize: Int, val pages: Int, val size: Int, val total: Int, val ext: Integral? = null) {
    fun isEmpty(): Boolean {
        return list == null
    }

    fun withoutExt(): PageListInfo<T> {
        return PageListInfo(list, nextPage, pageNum, pageSize, pages, size, total)
    }
}

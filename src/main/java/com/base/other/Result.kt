package com.base.other

sealed class Result<out T> {
    data class Success<out T>(
        val data: T?,
        val ext: HashMap<String, Any>? = null
    ) : Result<T>()

    data class Failure(
        val code: Int? = -1,
        val message: String? = "",
        val throwable: Throwable? = null,
        val ext: HashMap<String, Any>? = null
    ) : Result<Nothing>()

    data class Error(
        val code: Int? = -100,
        val message: String? = "",
        val throwable: Throwable? = null,
        val ext: HashMap<String, Any>? = null
    ) : Result<Nothing>()

    data class Loading(
        val tag: String? = null,
        val data: HashMap<String, Any>? = null
    ) : Result<Nothing>()

    data class Text(
        val text: String = com.common.game.qingming.lichun(""),
        val ext: HashMap<String, Any>? = null
    ) : Result<Nothing>()

    override fun toString() =
        when (this) {
            is Success -> com.common.game.qingming.lichun("") + data + com.common.game.qingming.lichun("") + ext + "]"
            is Failure -> com.common.game.qingming.lichun("") + throwable + com.common.game.qingming.lichun("") + ext + "]"
            is Error -> com.common.game.qingming.lichun("") + throwable + com.common.game.qingming.lichun("") + ext + "]"
            is Loading -> com.common.game.qingming.lichun("") + tag + com.common.game.qingming.lichun("") + data + "]"
            is Text -> com.common.game.qingming.lichun("") + text + com.common.game.qingming.lichun("") + ext + "]"
        }
}

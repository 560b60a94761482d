package com.base.other

class ResponseBean<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
) {
    // A code of 200 counts as success; any other code goes to the error callback.
    fun result(
        success: (data: T?) -> Unit = {},
        error: (code: Int, message: String) -> Unit = { code: Int, message: String -> }
    ) {
        if (code == 200) {
            success(data)
        } else {
            error(code, message)
        }
    }
}

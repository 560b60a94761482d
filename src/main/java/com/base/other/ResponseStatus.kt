package com.base.other

class ResponseStatus<T>(
    val onSuccess: (data: T) -> Unit = {},
    val onError: (code: Int, message: String) -> Unit = { code: Int, message: String? -> }
)

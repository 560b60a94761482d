package com.base.ext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun launchDefault(
    block: suspend CoroutineScope.() -> Unit,
    context: CoroutineContext = Dispatchers.Default,
    onError: (Throwable) -> Unit = {}
): Job = GlobalScope.launch(context + CoroutineExceptionHandler { _, exception ->
    onError(exception)
}) {
    block()
}

fun launchIO(
    block: suspend CoroutineScope.() -> Unit,
    context: CoroutineContext = Dispatchers.IO,
    onError: (Throwable) -> Unit = {}
): Job = GlobalScope.launch(context + CoroutineExceptionHandler { _, exception ->
    onError(exception)
}) {
    block()
}

fun launch(
    block: suspend CoroutineScope.() -> Unit,
    context: CoroutineContext = Dispatchers.Main,
    onError: (Throwable) -> Unit = {}
): Job = GlobalScope.launch(context + CoroutineExceptionHandler { _, exception ->
    onError(exception)
}) {
    block()
}

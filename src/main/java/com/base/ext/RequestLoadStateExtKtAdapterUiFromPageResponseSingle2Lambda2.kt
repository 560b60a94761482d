/*
 * Singleton zero-argument function object whose invocation does nothing and returns Unit.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromPageResponseSingle2Lambda2 : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Singleton zero-argument function object; invoking it performs no work and returns Unit.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseSingle2Lambda2 : () -> Unit {
    override fun invoke() {
    }
}

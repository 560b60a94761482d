/*
 * Singleton zero-argument function object; calling it has no effect and returns Unit.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromPageResponseSingleLambda6 : () -> Unit {
    override fun invoke() {
    }
}

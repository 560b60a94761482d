/*
 * Singleton zero-argument function object whose call has no side effects and returns Unit.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseSingleLambda3 : () -> Unit {
    override fun invoke() {
    }
}

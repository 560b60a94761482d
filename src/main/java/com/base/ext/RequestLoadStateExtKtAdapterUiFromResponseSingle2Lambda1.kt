/*
 * Singleton function object taking a nullable code and message; its body leaves both unused.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseSingle2Lambda1 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
    }
}

/*
 * Singleton function object that accepts a nullable code and message and ignores both.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromPageResponseSingle2Lambda1 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
    }
}

/*
 * Singleton function object accepting a nullable code and message, returning without reading
 * either.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseSingleLambda2 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
    }
}

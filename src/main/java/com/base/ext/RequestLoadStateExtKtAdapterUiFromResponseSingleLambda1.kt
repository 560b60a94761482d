/*
 * Singleton function object that receives a nullable code and message and does nothing with them.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseSingleLambda1 : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
    }
}

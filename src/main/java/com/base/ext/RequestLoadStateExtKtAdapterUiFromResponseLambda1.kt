/*
 * Singleton function object taking a nullable code, message and content map, ignoring all three.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseLambda1 : (Int?, String?, HashMap<String?, Any?>?) -> Unit {
    override fun invoke(code: Int?, message: String?, content: HashMap<String?, Any?>?) {
    }
}

/*
 * Singleton function object that receives a nullable code, message and content map and discards
 * them.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseLambda2 : (Int?, String?, HashMap<String?, Any?>?) -> Unit {
    override fun invoke(code: Int?, message: String?, content: HashMap<String?, Any?>?) {
    }
}

/*
 * Singleton function object that accepts a nullable content map and returns without using it.
 */
package com.base.ext

object RequestLoadStateExtKtAdapterUiFromResponseLambda3 : (HashMap<String?, Any?>?) -> Unit {
    override fun invoke(content: HashMap<String?, Any?>?) {
    }
}

package unnamed

object AlipayBindConfig {
    const val ALIPAY_BIND_KEY = "is_alipay_bind"
}

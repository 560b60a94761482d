package com.common.game.data.model

/**
 * 检查更新接口返回数据类
 */
data class CheckUpdateData(
    val data: ConfigResponse?
) : ResponseData() {
    data class ConfigResponse(
        var updateFlag: Boolean = false,
        val config: Config
    )

    data class Config(
        var id: String = "",
        val versionCode: Int = 0,
        val versionName: String = "",
        val platform: String = "",
        val channel: String = "",
        val description: String = "",
        val downUrl: String = "",
        val forceUpdate: Int = 0,
        val minVersion: Int = 0,
        val size: String = "",
    )

}

// Stand-in for the game's server (the hidden production host): a plain HTTP server on 127.0.0.1
// answering the paths the app posts to (AccountApi, AppService, CommonApi, ...) in the response
// shape the app parses ({code, message, data}); start() points the app's base URL at it.
package com.common.game.server

import com.base.util.UrlProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object LocalGameServer {

    /** One request as the server received it. */
    data class Received(val path: String, val body: JsonElement)

    val received = CopyOnWriteArrayList<Received>()

    // What the server holds; the answers are built from these and the request.
    var advertShield = false
    var storeCheckHide = true
    var filterTypes = mutableSetOf<Int>()
    var adConfig: Map<String, Any> = mapOf()
    var systemConfig: MutableMap<String, Any> = mutableMapOf()
    /** The newest version on offer; null: the app is up to date. */
    var latestVersion: Map<String, Any>? = null
    var apk = ByteArray(64 * 1024) { it.toByte() }
    var pushStatus: JsonElement? = null
    var aliBound = false
    private var bestEcpm = 0.0

    private var server: HttpServer? = null

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start(): LocalGameServer {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                createContext("/") {
                    try {
                        handle(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        it.sendResponseHeaders(500, -1)
                        it.close()
                    }
                }
                start()
            }
        }
        System.setProperty(UrlProvider.BASE_URL_PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(UrlProvider.BASE_URL_PROPERTY)
    }

    /** Empties what the server received and holds. */
    fun reset() {
        received.clear()
        advertShield = false; storeCheckHide = true; filterTypes = mutableSetOf()
        adConfig = mapOf(); systemConfig = mutableMapOf(); latestVersion = null
        pushStatus = null; aliBound = false; bestEcpm = 0.0
    }

    fun requestsTo(path: String) = received.filter { it.path == path }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET") {
            when {
                path.endsWith(".apk") -> reply(exchange, apk, "application/vnd.android.package-archive")
                else -> reply(exchange, GAME_PAGE.toByteArray(), "text/html; charset=utf-8")
            }
            return
        }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text) }.getOrNull() ?: JsonObject()
        received += Received(path, body)
        val value = (body as? JsonObject)?.entrySet()?.lastOrNull()?.value  // the request's field
        val answer = JsonObject()
        answer.addProperty("code", 0)
        answer.addProperty("status", 200)
        answer.addProperty("message", "ok")
        when (path) {
            "/idiom-account/api/link/gameUrl" -> answer.add("data", json(mapOf("gameUrl" to baseUrl + "game/index.html")))
            "/callshow-account/api/feature/shieldConfig" -> answer.add("data", json(mapOf(
                "advertShield" to advertShield, "storeCheckHide" to storeCheckHide, "iconShow" to true)))
            "/callshow-account/api/common_filter" ->
                answer.add("data", json(mapOf("filter" to (value?.asInt in filterTypes))))
            "/idiom-account/api/user/loadAdSpace" -> answer.add("data", json(adConfig))
            "/callshow-account/api/sys/confList" -> {
                // each config name asked for, with the server's value for it
                val names = (value as? com.google.gson.JsonArray)?.map { it.asString }.orEmpty()
                answer.add("data", json(names.filter { it in systemConfig }.associateWith { systemConfig[it]!! }))
            }
            "/callshow-account/api/sys/app/update" -> {
                val latest = latestVersion
                answer.add("data", json(if (latest == null) mapOf("updateFlag" to false)
                else mapOf("updateFlag" to true, "config" to latest + ("downUrl" to baseUrl + "download/app.apk"))))
            }
            "/idiom-account/api/user/firstEcpmUpload" -> {
                val ecpm = value?.asDouble ?: 0.0
                val raised = ecpm > bestEcpm
                if (raised) bestEcpm = ecpm
                answer.add("data", json(mapOf("updateState" to if (raised) 1 else 0)))
            }
            "/idiom-account/api/user/login/weChat" -> answer.addProperty("accessToken", UUID.randomUUID().toString())
            "/energize-account/api/aliPay/save" -> aliBound = true
            "/energize-account/api/aliPay/checkBind" -> answer.addProperty("bind", aliBound)
            "/callshow-account/api/user/updatePushStatus" -> pushStatus = value
            // active report, ECPM stats, device info, push id upload...: received and acknowledged
            else -> answer.add("data", body)
        }
        reply(exchange, answer.toString().toByteArray(), "application/json; charset=utf-8")
    }

    private fun json(value: Any): JsonElement = Gson().toJsonTree(value)

    private fun reply(exchange: HttpExchange, bytes: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private const val GAME_PAGE =
        "<!DOCTYPE html><html><head><title>Game</title></head><body><h1>Game</h1></body></html>"
}

package com.base

import com.base.net.NetEngine
import com.base.net.sandwich.handler.ApiResult
import com.base.net.sandwich.handler.StatusCode
import com.base.other.app.AppRemoteSource
import com.common.game.data.ServerTestSupport
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.Url

@RunWith(RobolectricTestRunner::class)
class NetEngineTest {
    interface AnyUrl {
        @GET
        suspend fun get(@Url url: String): ApiResult<Any>
    }

    @Test
    fun callsGiveSuccessStatusErrorOrExceptionError() = runBlocking {
        val server = ServerTestSupport.server()
        val body = JsonObject().apply { addProperty("ecpm", 12.5) }
        val ok = AppRemoteSource().uploadEcpmStat(body)
        assertTrue(ok is ApiResult.Success)
        assertEquals(body, server.requestsTo("/callshow-account/api/user/stat/ECPM").single().body)

        val missing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(404, -1); it.close() }
            start()
        }
        val api = NetEngine.instance.getDefaultRetrofit().create(AnyUrl::class.java)
        try {
            val notFound = api.get("http://127.0.0.1:${missing.address.port}/nothing-here")
            assertEquals(StatusCode.NotFound, (notFound as ApiResult.Failure2.Error).statusCode)
        } finally {
            missing.stop(0)
        }

        val closedPort = ServerSocket(0).use { it.localPort }
        val down = api.get("http://127.0.0.1:$closedPort/")
        assertTrue(down is ApiResult.Failure2.ExceptionError)
    }
}

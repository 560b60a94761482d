package unnamed

import com.common.game.StringDecoder
import org.greenrobot.eventbus.EventBus
import java.net.InetSocketAddress
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

internal class SocketServerHandler(port: Int) : WebSocketServer(InetSocketAddress(port)) {

    private val tag = StringDecoder.decode("")
    private var connections = ArrayList<WebSocket>()

    fun isEnabled(): Boolean = true

    // Events
    public override fun onOpen(conn: WebSocket?, handshake: ClientHandshake?) {
        AppLogger.log(StringDecoder.decode(""), tag)
        conn?.let { connections.add(it) }
    }

    public override fun onClose(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {
        AppLogger.log(StringDecoder.decode("") + reason, tag)
        connections.remove(conn)
    }

    public override fun onMessage(conn: WebSocket?, message: String?) {
        AppLogger.log(StringDecoder.decode("") + message, tag)
        message?.let {
            // Post the received message as an event
            EventBus.getDefault().post(EventMessage(7, it))
        }
    }

    public override fun onError(conn: WebSocket?, ex: Exception?) {
        AppLogger.log(StringDecoder.decode("") + ex?.message, tag)
    }

    override fun onStart() {
        AppLogger.log(StringDecoder.decode(""), tag)
    }
}

package unnamed

import com.common.game.StringDecoder
import org.greenrobot.eventbus.EventBus
import java.net.InetSocketAddress

internal class SocketServerHandler(port: Int) : SocketServer(InetSocketAddress(port)) {

    private val tag = StringDecoder.decode("")
    private var connections = ArrayList<SocketConnection>()

    override fun isEnabled(): Boolean = true

    // Events
    public override fun onOpen(conn: SocketConnection?, handshake: v91?) {
        AppLogger.log(StringDecoder.decode(""), tag)
        conn?.let { connections.add(it) }
    }

    public override fun onClose(conn: SocketConnection?, code: Int, reason: String?, remote: Boolean) {
        AppLogger.log(StringDecoder.decode("") + reason, tag)
        connections.remove(conn)
    }

    public override fun onMessage(conn: SocketConnection?, message: String?) {
        AppLogger.log(StringDecoder.decode("") + message, tag)
        message?.let {
            // Post the received message as an event
            EventBus.getDefault().hanglu(EventMessage(7, it))
        }
    }

    public override fun onError(conn: SocketConnection?, ex: Exception?) {
        AppLogger.log(StringDecoder.decode("") + ex?.message, tag)
    }

    override fun onStart() {
        AppLogger.log(StringDecoder.decode(""), tag)
    }
}

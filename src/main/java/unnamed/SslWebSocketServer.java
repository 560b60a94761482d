/*
 * Supplies TLS-wrapped channels to a Java-WebSocket server. For each accepted socket, wrapChannel
 * creates a new SSLEngine from the inherited SSLContext and narrows its protocols and cipher
 * suites when arrays were given. It then puts the engine in server mode and wraps the socket in an
 * SSLSocketChannel2 that runs on the inherited executor.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import org.java_websocket.SSLSocketChannel2;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;

public class SslWebSocketServer extends DefaultSSLWebSocketServerFactory{

    private final String[] enabledProtocols;
    private final String[] enabledCipherSuites;

    /**
     * Creates a new single-thread scheduled executor, so every channel made by this factory shares
     * that one thread.
     */
    public SslWebSocketServer(SSLContext sslContext, String[] enabledProtocols, String[] enabledCipherSuites){
        this(sslContext, Executors.newSingleThreadScheduledExecutor(), enabledProtocols, enabledCipherSuites);
    }

    public SslWebSocketServer(SSLContext sslContext, ExecutorService executor,String[] enabledProtocols, String[] enabledCipherSuites){
        super(sslContext, executor);
        this.enabledProtocols  = enabledProtocols;
        this.enabledCipherSuites = enabledCipherSuites;
    }

    @Override
    public ByteChannel wrapChannel(SocketChannel channel, SelectionKey transport) throws IOException {
        SSLEngine engine = sslcontext.createSSLEngine();
        // A null array leaves the engine's default protocols in place; the same holds for cipher
        // suites below.
        if (enabledProtocols != null) {
            engine.setEnabledProtocols(enabledProtocols);
        }

        if (enabledCipherSuites != null) {
            engine.setEnabledCipherSuites(enabledCipherSuites);
        }
        // Server mode makes the engine answer the TLS handshake rather than start it.
        engine.setUseClientMode(false);
        return new SSLSocketChannel2(channel, engine, exec, transport);
    }
}

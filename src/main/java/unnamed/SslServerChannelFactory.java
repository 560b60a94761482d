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
import javax.net.ssl.SSLParameters;

public class SslServerChannelFactory extends DefaultSSLWebSocketServerFactory {
    private final SSLParameters sslParameters;

    public SslServerChannelFactory(SSLContext context,SSLParameters sslParameters) {
        this(context, Executors.newSingleThreadScheduledExecutor(), sslParameters);
    }

    @Override
    public ByteChannel wrapChannel(SocketChannel channel, SelectionKey key) throws IOException {
        SSLEngine sslEngine = sslcontext.createSSLEngine();
        sslEngine.setUseClientMode(false);
        sslEngine.setSSLParameters(sslParameters);
        return new SSLSocketChannel2(channel, sslEngine, exec, key);
    }

    public SslServerChannelFactory(SSLContext context, ExecutorService executor,SSLParameters sslParameters) {
        super(context, executor);
        if (sslParameters == null){
            throw new IllegalArgumentException();
        }
        this.sslParameters = sslParameters;
    }
}

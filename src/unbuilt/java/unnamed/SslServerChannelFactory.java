package unnamed;

import java.io.IOException;
import java.nio.channels.ByteChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public class SslServerChannelFactory extends SslChannelFactoryBase {
    private final SSLParameters sslParameters;

    public SslServerChannelFactory(SSLContext context,SSLParameters sslParameters) {
        this(context, Executors.newSingleThreadScheduledExecutor(), sslParameters);
    }

    @Override
    public ByteChannel createChannel(SocketChannel channel, SelectionKey key) throws IOException {
        SSLEngine sslEngine = sslContext.createSSLEngine();
        sslEngine.setUseClientMode(false);
        sslEngine.setSSLParameters(sslParameters);
        return new SslSocketChannel(channel, sslEngine, executor, key);
    }

    public SslServerChannelFactory(SSLContext context, ExecutorService executor,SSLParameters sslParameters) {
        super(context, executor);
        if (sslParameters == null){
            throw new IllegalArgumentException();
        }
        this.sslParameters = sslParameters;
    }
}

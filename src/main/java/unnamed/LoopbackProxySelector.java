package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class LoopbackProxySelector extends ProxySelector
{
    public static final List directProxies = Arrays.asList(new Proxy[] { Proxy.NO_PROXY });
    public final ProxySelector delegate;
    public final String loopbackHost = "127.0.0.1";
    public final int loopbackPort;
    
    public LoopbackProxySelector(ProxySelector selector, int port) {
        // A null selector throws NullPointerException here rather than on first use.
        this.delegate = Objects.requireNonNull(selector);
        this.loopbackPort = port;
    }
    
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        this.delegate.connectFailed(uri, sa, ioe);
    }
    
    // Connections to the loopback host and port bypass any proxy.
    @Override
    public List select(URI uri) {
        String host = uri.getHost();
        // The host is compared as a literal string, so "localhost", or a URI without an explicit
        // port (getPort() is -1), goes to the delegate.
        return (this.loopbackHost.equals(host) && this.loopbackPort == uri.getPort()) ? directProxies : this.delegate.select(uri);
    }
}

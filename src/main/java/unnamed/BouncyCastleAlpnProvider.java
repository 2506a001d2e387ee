/*
 * Adapts TLS sockets of the Bouncy Castle JSSE provider. Support depends on whether that
 * provider's class can be found, and the negotiated application protocol is read from the socket.
 * Protocol offers are written into the socket's parameters only for sockets that isApplicable
 * accepts.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleAlpnProvider implements TlsSocketAdapter {
    public static final SocketAdapterFactory sharedHelper = new SocketAdapterFactory();
    public static final boolean available;

    static {
        boolean found;
        try {
            // Passing false for initialize only checks, through ErrorMapper's class loader, that
            // the class is present, without running its static setup; a missing class leaves
            // available false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ErrorMapper.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException unused) {
            found = false;
        }
        available = found;
    }

    @Override
    public boolean isSupported() {
        return available;
    }

    @Override
    public boolean isApplicable(SSLSocket socket) {
        return false;
    }

    @Override
    public String selectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // An empty protocol name is reported as null, the same as no protocol at all.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public void setupAlpn(SSLSocket socket, String hostname, List supportedProtocols, ProtocolSelector selector) {
        if (isApplicable(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            TlsPlatform platform = TlsPlatform.INSTANCE;
            // toArray(new String[0]) creates a new array sized to the list, and that array then
            // replaces the offered protocols in the fetched parameters.
            parameters.setApplicationProtocols((String[]) CacheMapper.protocolNames(supportedProtocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}

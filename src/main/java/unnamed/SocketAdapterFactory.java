package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
   boolean isSupported(SSLSocket socket);

   SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;
}

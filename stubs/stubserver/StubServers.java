// Stand-in for the app's servers, as one loopback HTTP server on the port host.properties names:
// the sign-in service under /user/ (SignInStubServer) and the hot-search / shortcut content
// (ContentServer) everywhere else. Started by the tests and by the README's start command.
package stubserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import signin.SignInStubServer;

public final class StubServers {
    public final ContentServer content;
    public final SignInStubServer signIn = new SignInStubServer();
    private final HttpServer server;

    public StubServers(int port, String contentJson) throws IOException {
        content = new ContentServer(0, contentJson);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/", signIn::handle);
        server.createContext("/", content::handle);
        server.start();
    }

    /** On the port host.properties names, with the sample content in stubs/stubserver. */
    public static StubServers start() {
        try {
            String json = new String(Files.readAllBytes(Paths.get("stubs/stubserver/content-data.json")), StandardCharsets.UTF_8);
            return new StubServers(ContentServer.DEFAULT_PORT, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        content.stop();
    }
}

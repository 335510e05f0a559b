// Small working replacement for the content server: at /wallcies/main/sun a JSON object whose
// "Wallpapers" array links to the files of a folder, and those files.
package content;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, new File(path).getName());
            byte[] body;
            if (path.equals("/wallcies/main/sun")) {
                String link = "\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                String[] names = folder.list();
                body = ("{\"Wallpapers\":[" + (names.length == 0 ? "" : link + String.join("\"," + link, names) + "\"") + "]}").getBytes();
            } else if (file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}

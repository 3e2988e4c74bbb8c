// Stand-in for the app's backend (mobile.do), which can't be had here. It answers act=version with
// version.json and act=shake with a random line of shake.txt, both read from stubs/server/.
// By hand, from the project's root: java stubs/server/BackendServer.java 8080
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Random;

public class BackendServer {

    private static final Path DATA = Paths.get("stubs", "server");

    /**
     * Serves on 127.0.0.1 at port, or at a free port when port is 0.
     */
    public static HttpServer start(int port) throws IOException {
        final Random random = new Random();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/mobile.do", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = String.valueOf(exchange.getRequestURI().getQuery());
                int status = 200;
                byte[] body;
                if (query.contains("act=version")) {
                    body = Files.readAllBytes(DATA.resolve("version.json"));
                } else if (query.contains("act=shake")) {
                    List<String> messages = Files.readAllLines(DATA.resolve("shake.txt"), StandardCharsets.UTF_8);
                    body = messages.get(random.nextInt(messages.size())).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 404;
                    body = "unknown act".getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }
}

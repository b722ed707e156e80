package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Stand-in for the app's content server (not to be had here). GET /{feed}?page=N answers a JSON
 * array of that feed's page N, PAGE entries a page, from stubs/contentserver/{feed}.json, which
 * holds one entry a line. An unknown feed answers 404. Run from the project's folder:
 * java -cp target/classes contentserver.ContentServer [port]
 */
public class ContentServer {
    static final int PAGE = 4;
    static final Path DATA = Path.of("stubs", "contentserver");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String feed = exchange.getRequestURI().getPath().substring(1);
            String query = exchange.getRequestURI().getQuery();
            int page = query == null ? 0 : Integer.parseInt(query.replace("page=", ""));
            Path file = DATA.resolve(feed + ".json");
            byte[] body = new byte[0];
            int status = 404;
            if (feed.matches("[a-z]+") && Files.exists(file)) {
                List<String> lines = Files.readAllLines(file);
                int from = Math.min(page * PAGE, lines.size());
                body = ("[" + String.join(",", lines.subList(from, Math.min(from + PAGE, lines.size()))) + "]").getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8642;
        start(port);
        System.out.println("content server on port " + port);
    }
}

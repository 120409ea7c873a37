package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the content API servers, which can't be reached from here. JDK only, on loopback:
 * GET /api/tag/getTagResourceList/{tag}?page=&pageSize= answers that page of the tag's rows in
 * rows.tsv (tag, createAt, name, desc; no quotes in them) as a JSON array, none past the end; /thumb/{tag}.png and
 * /page/{tag}/{index} serve each row's thumbnail and web page.
 * Run: java -cp target/classes server.ResServer [port]
 */
public class ResServer {
    private static final String LIST = "/api/tag/getTagResourceList/";
    private static final Map<String, List<String[]>> ROWS = new HashMap<>();

    public static HttpServer start(int port) throws IOException {
        if (ROWS.isEmpty()) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    ResServer.class.getResourceAsStream("rows.tsv"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] row = line.split("\t");
                    ROWS.computeIfAbsent(row[0], tag -> new ArrayList<>()).add(row);
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(LIST, ResServer::list);
        server.createContext("/page/", ResServer::page);
        server.createContext("/thumb/", exchange -> {
            try (InputStream png = ResServer.class.getResourceAsStream(exchange.getRequestURI().getPath().substring(1))) {
                send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png.readAllBytes());
            }
        });
        server.start();
        return server;
    }

    private static void list(HttpExchange exchange) throws IOException {
        List<String[]> rows = ROWS.get(exchange.getRequestURI().getPath().substring(LIST.length()));
        if (rows == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, Integer> params = new HashMap<>();
        for (String param : exchange.getRequestURI().getQuery().split("&")) {
            String[] pair = param.split("=");
            params.put(pair[0], Integer.valueOf(pair[1]));
        }
        int page = params.get("page"), pageSize = params.get("pageSize");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("[");
        for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(page * pageSize, rows.size()); i++) {
            String[] row = rows.get(i);
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"createAt\":\"").append(row[1])
                    .append("\",\"name\":\"").append(row[2])
                    .append("\",\"desc\":\"").append(row[3])
                    .append("\",\"url\":\"").append(base).append("/page/").append(row[0]).append('/').append(i)
                    .append("\",\"thumbUrl\":\"").append(base).append("/thumb/").append(row[0]).append(".png\"}");
        }
        send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void page(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        List<String[]> rows = path.length == 4 ? ROWS.get(path[2]) : null;
        try {
            String[] row = rows.get(Integer.parseInt(path[3]));
            String html = "<html><body><h1>" + row[2] + "</h1><p>" + row[3] + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server on http://localhost:" + server.getAddress().getPort());
    }
}

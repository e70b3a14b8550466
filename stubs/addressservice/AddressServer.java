// Stand-in for the address service that fetchAddress asks (the real service is not reachable): a loopback HTTP program that makes an address from what it is sent.
package addressservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * GET /address?place=...&description=... answers 200 with a text/plain UTF-8 address;
 * a missing or blank place answers 404 with an empty body.
 */
public final class AddressServer {
    private AddressServer() {
    }

    /** Starts the service on 127.0.0.1; port 0 takes a free port (see getAddress().getPort()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/address", AddressServer::answer);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = start(port);
        System.out.println("Address service on http://localhost:" + server.getAddress().getPort() + "/address");
    }

    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String place = query.get("place");
        String description = query.get("description");
        if (place == null || place.isBlank()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String address = description == null || description.isBlank()
                ? place.trim() + "附近"
                : place.trim() + "，" + description.trim() + "附近";
        byte[] body = address.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}

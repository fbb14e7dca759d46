/*
 * Stand-in for the engine's server (the placeholder hosts in engine.app.socket.EngineApiController),
 * on the plain JDK HTTP server. It serves the two requests the app sends, the notification request
 * (.../requestnotification) and the in-house banner request (.../inhousbanner), from a data file
 * (properties: "notification.<id>" and "inhouse.<placement>" hold JSON), answering by the fields of
 * the JSON the client posts. Start: java stubs/engineserver/EngineServer.java [port] [data file]
 * (defaults 8765 and stubs/engineserver/engine-data.properties); the app's setting engine_server
 * (res/values/billing.xml, or -Dengine.server=http://127.0.0.1:PORT) points the client at it.
 */
package engineserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EngineServer {
    private static final Pattern FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    /** Serves the data file on loopback; port 0 picks a free port (see getAddress()). */
    public static HttpServer start(int port, Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataFile);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, Path dataFile) throws IOException {
        String request;
        try (InputStream in = exchange.getRequestBody()) {
            request = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Properties data = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data.load(reader);
        }
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/requestnotification")) {
            String id = field(request, "notificationId");
            if (id == null) {
                reply(exchange, 400, "{\"status\":\"1\",\"message\":\"notificationId missing\"}");
            } else {
                // An id the file does not hold has no notifications.
                reply(exchange, 200, "{\"status\":\"0\",\"data\":" + data.getProperty("notification." + id, "[]") + "}");
            }
        } else if (path.endsWith("/inhousbanner")) {
            String banner = data.getProperty("inhouse." + field(request, "placement"), data.getProperty("inhouse.default"));
            if (banner == null) {
                reply(exchange, 200, "{\"status\":\"1\",\"message\":\"no banner\"}");
            } else {
                reply(exchange, 200, "{\"status\":\"0\",\"data\":" + banner + "}");
            }
        } else {
            reply(exchange, 404, "{\"status\":\"1\",\"message\":\"unknown request\"}");
        }
    }

    /** A string field of the posted JSON object, or null. */
    private static String field(String json, String name) {
        Matcher m = FIELD.matcher(json);
        while (m.find()) {
            if (m.group(1).equals(name)) {
                return m.group(2);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/engineserver/engine-data.properties");
        HttpServer server = start(port, file);
        System.out.println("engine server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + " serving " + file);
    }
}

// Stand-in for the app's remote data server (getOssUrlByDataId and the OSS files it points to),
// written from the app's callers. Test-side code on the JDK's HttpServer, bound to 127.0.0.1;
// the app reaches it through the JVM proxy settings (see useAsProxy).
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataServer {

    private static final Path DATA = Paths.get("stubs", "server", "data");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Properties ids = new Properties();

    private DataServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(DATA.resolve("ids.properties"), StandardCharsets.UTF_8)) {
            ids.load(r);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on the given port of 127.0.0.1 (0 = any free port). */
    public static DataServer start(int port) {
        try {
            return new DataServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("data server failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Routes the JVM's plain-http requests (e.g. http://resource.example/...) to this server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public void stop() {
        if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Proxied requests come in absolute form; only path and query matter.
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/data/getOssUrlByDataId")) {
                String file = ids.getProperty(param(uri.getRawQuery(), "dataId"));
                if (file == null) {
                    notFound(ex);
                    return;
                }
                String host = ex.getRequestHeaders().getFirst("Host");
                if (host == null || host.isEmpty()) {
                    host = "127.0.0.1:" + port();
                }
                send(ex, 200, "text/plain; charset=utf-8",
                        ("http://" + host + "/oss/" + file).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/oss/")) {
                Path base = DATA.resolve("oss").toAbsolutePath().normalize();
                Path file = base.resolve(path.substring(5)).normalize();
                if (!file.startsWith(base) || !Files.isRegularFile(file)) {
                    notFound(ex);
                    return;
                }
                send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
            } else {
                notFound(ex);
            }
        } finally {
            ex.close();
        }
    }

    private static String param(String query, String name) throws IOException {
        if (query == null) {
            return "";
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return "";
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".wav")) return "audio/wav";
        return "application/octet-stream";
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until the process ends: java dataserver.DataServer [port] */
    public static void main(String[] args) {
        DataServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("DataServer on http://127.0.0.1:" + s.port() + "/");
    }
}

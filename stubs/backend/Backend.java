package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the reporting backend behind ApiService's base URL, which can't be had here: an
 * HTTP server on this machine that records each request it gets (path, query, headers) and
 * answers 200. The system property api.baseUrl points ApiService at baseUrl().
 */
public class Backend {

    public final HttpServer server;
    public final BlockingQueue<Recorded> requests = new LinkedBlockingQueue<>();

    public Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(new Recorded(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders()));
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/v1/public/";
    }

    /** The next request recorded, waiting up to ten seconds; null when none came. */
    public Recorded take() throws InterruptedException {
        return requests.poll(10, TimeUnit.SECONDS);
    }

    public static class Recorded {
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;

        public Recorded(String path, String query, Map<String, List<String>> headers) {
            this.path = path;
            this.query = query;
            this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            this.headers.putAll(headers);
        }

        /** The header's first value (the name in any case), or null. */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values != null ? values.get(0) : null;
        }

        @Override
        public String toString() {
            return path + (query != null ? "?" + query : "") + " " + headers;
        }
    }
}

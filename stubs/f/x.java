package f;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl under its shrunk name x, wrapping the served one; g_4 are its path segments.
 */
public class x {

    public final HttpUrl url;
    public final List<String> g_4;

    public x(HttpUrl url) {
        this.url = url;
        g_4 = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static class a_2 {
        public HttpUrl url;

        /** Parses the URL, relative to the base when there is one. */
        public a_2 c(x base, String input) {
            url = base != null ? base.url.resolve(input) : HttpUrl.get(input);
            return this;
        }

        public x a() {
            return new x(url);
        }
    }
}

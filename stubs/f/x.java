package f;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl under its shrunk name x, wrapping the served one.
 */
public class x {

    public final HttpUrl url;
    public final List<String> pathSegments;

    public x(HttpUrl url) {
        this.url = url;
        pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static class a_2 {
        public HttpUrl url;

        /** Parses the URL, relative to the base when there is one. */
        public a_2 parse(x base, String input) {
            url = base != null ? base.url.resolve(input) : HttpUrl.get(input);
            return this;
        }

        public x build() {
            return new x(url);
        }
    }
}

package h;

import okhttp3.Response;

/**
 * Retrofit's Response under its shrunk name v: the served OkHttp response and its body.
 */
public class v<T> {

    public final Response raw;
    public final T body;

    public v(Response raw, T body) {
        this.raw = raw;
        this.body = body;
    }
}

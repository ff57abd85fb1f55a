package f;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttp's OkHttpClient under its shrunk name b0, built from its builder b_2 and handed on to the
 * served OkHttp; the builder's timeouts are in milliseconds.
 */
public class b0 {

    public final OkHttpClient client;

    public b0(b_2 builder) {
        client = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class b_2 {
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
        public int writeTimeout = 10000;
    }
}

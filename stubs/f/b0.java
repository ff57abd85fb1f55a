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
                .connectTimeout(builder.s_2, TimeUnit.MILLISECONDS)
                .readTimeout(builder.t_2, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.u, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class b_2 {
        /** Connect timeout. */
        public int s_2 = 10000;
        /** Read timeout. */
        public int t_2 = 10000;
        /** Write timeout. */
        public int u = 10000;
    }
}

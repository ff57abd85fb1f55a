package h;

import java.util.concurrent.Executor;

/**
 * Retrofit's DefaultCallAdapterFactory under its shrunk name i: calls back on the executor.
 */
public class i extends e_2.a_2 {

    public final Executor callbackExecutor;

    public i(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}

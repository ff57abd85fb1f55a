package h;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Retrofit's Call under its shrunk name d_2: L(callback) enqueues the served OkHttp call and calls
 * back on the callback executor with the body buffered.
 */
public class d_2<T> {

    public final Call call;
    public final Executor callbackExecutor;

    public d_2(Call call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void L(final f_2<T> callback) {
        call.enqueue(new Callback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call raw, Response response) {
                final v<T> result;
                try (ResponseBody body = response.body()) {
                    result = new v<>(response, (T) ResponseBody.create(body.contentType(), body.bytes()));
                } catch (IOException e) {
                    onFailure(raw, e);
                    return;
                }
                callbackExecutor.execute(() -> callback.a(d_2.this, result));
            }

            @Override
            public void onFailure(Call raw, IOException e) {
                callbackExecutor.execute(() -> callback.b(d_2.this, e));
            }
        });
    }
}

package h;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Retrofit Call that the service proxy w hands out: it runs the served OkHttp call and calls
 * back on the callback executor, with the body buffered (an error body when the status is not
 * 2xx).
 */
public class ExecutorCallbackCall<T> implements Call<T> {

    public final okhttp3.Call call;
    public final Executor callbackExecutor;

    public ExecutorCallbackCall(okhttp3.Call call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    @SuppressWarnings("unchecked")
    private Response<T> parse(okhttp3.Response response) throws IOException {
        try (ResponseBody body = response.body()) {
            ResponseBody buffered = ResponseBody.create(body.contentType(), body.bytes());
            // The buffered body is cast to T, unlike Retrofit, which converts it and gives a null
            // body on 204 or 205.
            return response.isSuccessful() ? Response.success((T) buffered, response) : Response.error(buffered, response);
        }
    }

    @Override
    public Response<T> execute() throws IOException {
        return parse(call.execute());
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call raw, okhttp3.Response response) {
                final Response<T> result;
                try {
                    result = parse(response);
                } catch (IOException e) {
                    onFailure(raw, e);
                    return;
                }
                // If the call was canceled meanwhile, Retrofit calls onFailure with an IOException
                // instead; this stub still calls onResponse.
                callbackExecutor.execute(() -> callback.onResponse(ExecutorCallbackCall.this, result));
            }

            @Override
            public void onFailure(okhttp3.Call raw, IOException e) {
                callbackExecutor.execute(() -> callback.onFailure(ExecutorCallbackCall.this, e));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    @Override
    public Call<T> clone() {
        return new ExecutorCallbackCall<>(call.clone(), callbackExecutor);
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }
}

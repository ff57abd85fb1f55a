package c.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.concurrent.Executor;

/**
 * Glide's RequestBuilder under its shrunk name g_2, wrapping the served one; into(target, listener,
 * executor) starts the load into the target.
 */
public class g_2<T> {

    public RequestBuilder<T> builder;
    public Object model;
    public boolean isModelSet;

    public g_2(Glide glide, h_2 manager, Class<T> type, Context context) {
        builder = manager.manager.as(type);
    }

    /** Applies the options. */
    public g_2<T> apply(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** Loads the model into the future target; the served Glide calls back on its own executor. */
    public c.b.a.p.d_2<T> into(c.b.a.p.d_2<T> target, c.b.a.p.d_2<T> listener, Executor executor) {
        // Unlike Glide, this ignores the listener and the executor.
        target.future = builder.load(isModelSet ? model : null).submit(target.width, target.height);
        return target;
    }
}

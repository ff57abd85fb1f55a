package c.b.a.p;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

/**
 * Glide's RequestFutureTarget under its shrunk name d_2: get() blocks until the served Glide has
 * loaded the resource at the asked size.
 */
public class d_2<T> {

    public final int width;
    public final int height;
    public FutureTarget<T> future;

    public d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public T get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}

package c.b.a.r;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/**
 * Glide's Executors under its shrunk name e_2: b is the direct executor.
 */
public class e_2 {

    public static final Executor b = Executors.directExecutor();
}

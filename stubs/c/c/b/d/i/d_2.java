package c.c.b.d.i;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The Play services OnCompleteListener under its shrunk name d_2.
 */
public interface d_2<T> extends OnCompleteListener<T> {

    void a(i<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(new i<>(task));
    }
}

package c.c.b.d.i;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The Play services OnFailureListener under its shrunk name e_2.
 */
public interface e_2 extends OnFailureListener {

    void e(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        e(exception);
    }
}

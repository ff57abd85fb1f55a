package c.c.b.d.i;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * The Play services OnCanceledListener under its shrunk name c_2.
 */
public interface c_2 extends OnCanceledListener {

    void b();

    @Override
    default void onCanceled() {
        b();
    }
}

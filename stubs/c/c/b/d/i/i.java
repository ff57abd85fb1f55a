package c.c.b.d.i;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The Play services Task under its shrunk name i; the work is handed on to
 * com.google.android.gms.tasks.Task, which it wraps.
 */
public class i<T> {

    public final Task<T> task;

    public i(Task<T> task) {
        this.task = task;
    }

    /** continueWithTask. */
    public <R> i<R> i(Executor executor, Continuation<T, Task<R>> continuation) {
        return new i<>(task.continueWithTask(executor, continuation));
    }

    /** onSuccessTask. */
    public <R> i<R> p(SuccessContinuation<T, R> continuation) {
        return new i<>(task.onSuccessTask(continuation));
    }

    /** onSuccessTask on an executor. */
    public <R> i<R> q(Executor executor, SuccessContinuation<T, R> continuation) {
        return new i<>(task.onSuccessTask(executor, continuation));
    }

    /** addOnCanceledListener. */
    public i<T> a(c_2 listener) {
        return new i<>(task.addOnCanceledListener(listener));
    }

    /** addOnFailureListener. */
    public i<T> e(e_2 listener) {
        return new i<>(task.addOnFailureListener(listener));
    }

    /** isSuccessful. */
    public boolean n() {
        return task.isSuccessful();
    }

    /** addOnCompleteListener, scoped to the activity. */
    public i<T> c(Activity activity, d_2<T> listener) {
        return new i<>(task.addOnCompleteListener(activity, listener));
    }
}

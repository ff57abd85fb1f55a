package h;

/**
 * Retrofit's Callback under its shrunk name f_2: a on a response, b on a failure.
 */
public interface f_2<T> {

    void a(d_2<T> call, v<T> response);

    void b(d_2<T> call, Throwable throwable);
}

package h;

/**
 * Retrofit's CallAdapter under its shrunk name e_2, with its Factory a_2.
 */
public interface e_2 {

    abstract class a_2 {
    }
}

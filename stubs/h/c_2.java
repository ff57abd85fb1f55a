package h;

/**
 * Retrofit's BuiltInConverters under its shrunk name c_2: a k0 body is passed on as it is,
 * buffered (see d_2).
 */
public class c_2 {
}

package h;

/**
 * Retrofit's BuiltInConverters under its shrunk name c_2: an OkHttp ResponseBody is passed on as
 * it is, buffered (see ExecutorCallbackCall).
 */
public class c_2 {
}

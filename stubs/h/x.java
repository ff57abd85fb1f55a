package h;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit under its shrunk name x: the call factory, base URL, factories and callback executor
 * that ApiService assembles; validateEagerly checks every service method at once.
 */
public class x {

    public final f.b0 callFactory;
    public final f.x baseUrl;
    public final List converterFactories;
    public final List<e_2.a_2> callAdapterFactories;
    public final Executor callbackExecutor;
    public final boolean validateEagerly;

    public x(f.b0 callFactory, f.x baseUrl, List converterFactories, List<e_2.a_2> callAdapterFactories,
             Executor callbackExecutor, boolean validateEagerly) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
        this.callbackExecutor = callbackExecutor;
        this.validateEagerly = validateEagerly;
    }

    /** The service method's GET path; throws when it has none or a parameter is not annotated. */
    public String loadServiceMethod(Method method) {
        GET get = method.getAnnotation(GET.class);
        // Only GET is accepted, while Retrofit also takes POST, PUT and the other method
        // annotations.
        if (get == null) {
            throw new IllegalArgumentException("HTTP method annotation is required: " + method);
        }
        Annotation[][] parameters = method.getParameterAnnotations();
        for (int n = 0; n < parameters.length; n++) {
            if (parameters[n].length == 0 || !(parameters[n][0] instanceof Query || parameters[n][0] instanceof Header)) {
                throw new IllegalArgumentException("No query or header annotation (parameter #" + (n + 1) + "): " + method);
            }
        }
        return get.value();
    }
}

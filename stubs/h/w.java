package h;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import okhttp3.HttpUrl;
import okhttp3.Request;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The handler of Retrofit's service proxy under its shrunk name w: turns each service method's
 * path, queries and headers into a GET against the base URL.
 */
public class w implements InvocationHandler {

    public final x retrofit;
    public final Class<?> service;

    public w(x retrofit, Class<?> service) {
        this.retrofit = retrofit;
        this.service = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        HttpUrl.Builder url = retrofit.baseUrl.url.resolve(retrofit.loadServiceMethod(method)).newBuilder();
        Request.Builder request = new Request.Builder();
        Annotation[][] parameters = method.getParameterAnnotations();
        for (int n = 0; n < parameters.length; n++) {
            // A null value is left out, as Retrofit does.
            if (args[n] == null) {
                continue;
            }
            Annotation annotation = parameters[n][0];
            if (annotation instanceof Query) {
                // Query.encoded is ignored, while Retrofit adds an encoded value as it stands.
                url.addQueryParameter(((Query) annotation).value(), args[n].toString());
            } else {
                request.addHeader(((Header) annotation).value(), args[n].toString());
            }
        }
        return new ExecutorCallbackCall<>(retrofit.callFactory.client.newCall(request.url(url.build()).build()),
                retrofit.callbackExecutor);
    }
}

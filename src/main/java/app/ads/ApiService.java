/*
 * Sets up, once, the shared objects for the backend calls: a k built from Gson's default excluder,
 * naming and long policies plus three date adapters, an HTTP client with 30-second timeouts, an
 * h.x bound to a base URL, and finally a dynamic proxy that implements ApiService itself.
 * Interface fields are initialized in the order they are declared, and each factory method reads
 * the fields above it: createRetrofit reads httpClient and gsonConverter, and createApi reads
 * retrofit. Moving a declaration above one it depends on would hand that method a null. The three
 * annotated methods at the end are the calls the proxy serves.
 */
package app.ads;

import c.c.e.k;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import f.x;

import h.g_2;
import h.i;
import h.s;
import h.w;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.sql.Timestamp;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public interface ApiService {

    /**
     * Built first because gsonConverter, and through it the h.x, depend on it.
     */
    k gson = createGson();

    /**
     * Assembles the k by hand from Gson's internal pieces: default exclusion rules, field names
     * used unchanged as JSON keys, and the default long policy.
     */
    private static k createGson() {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();

        List<TypeAdapterFactory> factories = new ArrayList<>();

        List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();

        int DEFAULT_STYLE = 2;

        String DEFAULT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";


        // Both source lists start empty, so the reversals and addAll calls leave builderFactories
        // empty. The capacity of 0 + 0 + 3 = 3 leaves room for exactly the three date factories
        // added below.
        int factoriesSize = factories.size();
        List builderFactories = new ArrayList<>(hierarchyFactories.size() + factoriesSize + 3);
        builderFactories.addAll(factories);
        Collections.reverse(builderFactories);
        List<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        builderFactories.addAll(reversedHierarchyFactories);

        // All three adapters share one pattern, with milliseconds and a numeric zone offset, so
        // Date, Timestamp and java.sql.Date values use the same text form.
        c.c.e.a_2 dateTypeAdapter = new c.c.e.a_2(Date.class, DEFAULT_DATE_FORMAT);
        c.c.e.a_2 timeTypeAdapter = new c.c.e.a_2(Timestamp.class, DEFAULT_DATE_FORMAT);
        c.c.e.a_2 sqlDateTypeAdapter = new c.c.e.a_2(java.sql.Date.class, DEFAULT_DATE_FORMAT);

        builderFactories.add(TypeAdapters.newFactory(Date.class, dateTypeAdapter));
        builderFactories.add(TypeAdapters.newFactory(Timestamp.class, timeTypeAdapter));
        builderFactories.add(TypeAdapters.newFactory(java.sql.Date.class, sqlDateTypeAdapter));


        // The constructor gets the empty source lists as well as the assembled builderFactories
        // that hold the date adapters.
        return new k(excluder, fieldNamingPolicy, instanceCreators,
                false,
                false,
                false,
                true,
                false,
                false,
                false,
                longSerializationPolicy,
                DEFAULT_DATE_FORMAT,
                DEFAULT_STYLE,
                DEFAULT_STYLE,
                factories,
                hierarchyFactories,
                builderFactories);
    }

    h.c0.a.a_2 gsonConverter = new h.c0.a.a_2(gson);

    f.b0 httpClient = createHttpClient();

    /**
     * Util.checkDuration turns each value into whole milliseconds, here 30 s to 30000, and throws
     * IllegalArgumentException if the value is negative or does not fit in an int.
     */
    private static f.b0 createHttpClient() {
        f.b0.b_2 builder = new f.b0.b_2();
        builder.readTimeout = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
        builder.connectTimeout = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);
        builder.writeTimeout = Util.checkDuration("timeout", 30L, TimeUnit.SECONDS);

        return new f.b0(builder);
    }

    h.x retrofit = createRetrofit();

    /**
     * Checks and parses the base URL, puts the converter and call-adapter lists in order, and
     * passes them to the h.x constructor.
     */
    private static h.x createRetrofit() {
        s platform = s.PLATFORM;
        List converterFactories = new ArrayList<>();
        List<h.e_2.a_2> callAdapterFactories = new ArrayList<>();

        // The setting api.baseUrl points the backend elsewhere, such as at a stand-in on this
        // machine.
        String baseUrl = System.getProperty("api.baseUrl", "https://backend.example/api/v1/public/");
        // The system property wins when it is set; otherwise the built-in default is used.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        x.a_2 urlBuilder = new x.a_2();
        urlBuilder.parse(null, baseUrl);
        x baseUrl1 = urlBuilder.build();

        Objects.requireNonNull(baseUrl1, "baseUrl == null");
        // The base URL must end in a slash, which gives an empty last path segment. For example,
        // "/a/b/" splits into "a", "b" and "" and passes, while "/a/b" ends in "b" and throws.
        List<String> pathSegments = baseUrl1.pathSegments;

        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl1);
        }

        // httpClient is read here, so it must be declared above retrofit.
        f.b0 callFactory = httpClient;
        Objects.requireNonNull(callFactory, "client == null");
        Objects.requireNonNull(callFactory, "factory == null");
        Objects.requireNonNull(gsonConverter, "factory == null");

        converterFactories.add(gsonConverter);

        Executor callbackExecutor = platform.defaultCallbackExecutor();

        // Any listed call adapters come first, and the built-in ones are appended after them. With
        // Java 8 types this gives two entries, g_2.INSTANCE and then the executor-backed i;
        // without them only i is added.
        List<h.e_2.a_2> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
        i callExecutorAdapterFactories = new i(callbackExecutor);
        callAdapterFactories2.addAll(platform.hasJava8Types
                ? Arrays.asList(new h.e_2.a_2[]{g_2.INSTANCE, callExecutorAdapterFactories})
                : Collections.singletonList(callExecutorAdapterFactories));

        // The order is h.c_2, then gsonConverter, then h.o.INSTANCE when Java 8 types are present.
        // That is 1 + 1 + 1 = 3 entries, which is the capacity computed on the line above.
        int converterFactoriesSize = 1;
        List converterFactories2 = new ArrayList<>(
                converterFactories.size() + converterFactoriesSize + (platform.hasJava8Types ? 1 : 0));
        converterFactories2.add(new h.c_2());
        converterFactories2.addAll(converterFactories);
        if (platform.hasJava8Types) {
            converterFactories2.add(h.o.INSTANCE);
        }
        // The lists are wrapped as unmodifiable, so the h.x cannot change them through these
        // references.
        List unmodifiableConverterFactories = Collections.unmodifiableList(converterFactories2);
        List<h.e_2.a_2> unmodifiableCallAdapterFactories = Collections.unmodifiableList(callAdapterFactories2);

        return new h.x(callFactory,
                baseUrl1, unmodifiableConverterFactories, unmodifiableCallAdapterFactories,
                callbackExecutor,
                false);
    }

    ApiService api = createApi();

    /**
     * Checks that ApiService can act as a service declaration, optionally resolves its methods up
     * front, and returns a proxy whose calls all go to w.
     */
    private static ApiService createApi() {
        Class service = ApiService.class;
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject type parameters on the interface and on all of its super-interfaces.
        ArrayDeque<Class<?>> check = new ArrayDeque<Class<?>>(1);
        // Walks the interface and its super-interfaces breadth-first. The error names the
        // offending interface, and also the service when they differ.
        check.add(service);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message =
                        new StringBuilder("Type parameters are unsupported on ").append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ").append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // When eager checking is on, each method is resolved here rather than on first use. Static
        // methods are skipped, which rules out the private static factory methods above, and so
        // are default methods when Java 8 types are present. That leaves the three annotated
        // calls.
        if (retrofit.validateEagerly) {
            s platform = s.PLATFORM;
            for (Method method : service.getDeclaredMethods()) {
                if (!(platform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        ClassLoader loader = service.getClassLoader();

        // Every call on the returned object, including the three methods below, is routed through
        // w with the shared retrofit.
        return (ApiService) Proxy.newProxyInstance(loader, new Class<?>[]{service},
                new w(retrofit, service));

    }

    /**
     * GET to the "firebase/receiver" path under the base URL, with id as a query parameter and the
     * device, app and locale values sent as request headers.
     */
    @GET("firebase/receiver")
    Call<ResponseBody> getReceiver(@Query("id") String id,
                                   @Header("X-AndroidId") String androidId,
                                   @Header("X-AppId") String appId,
                                   @Header("X-Locale") String locale);

    /**
     * Same shape as getReceiver, sent to the "firebase/click" path.
     */
    @GET("firebase/click")
    Call<ResponseBody> getClick(@Query("id") String id,
                                @Header("X-AndroidId") String androidId,
                                @Header("X-AppId") String appId,
                                @Header("X-Locale") String locale);

    /**
     * GET to the "firebase/" path, which sends a timezone header in addition to the three others
     * and passes key as a query parameter in place of id.
     */
    @GET("firebase/")
    Call<ResponseBody> getFirebase(@Header("X-AndroidId") String
                                           androidId,
                                   @Header("X-AppId") String appId,
                                   @Header("X-Locale") String locale,
                                   @Header("X-Timezone") String timezone,
                                   @Query("key") String key
    );


}

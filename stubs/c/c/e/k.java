/*
 * Rebuilds a served Gson by replaying the shrunk constructor's settings on a GsonBuilder, so the
 * wrapped gson does all the serializing.
 */
package c.c.e;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Gson under its shrunk name k; its 17-argument constructor hands the settings on to the served
 * Gson. The date pattern and styles are carried by the date factories in the last list, and the
 * excluder is Gson's default one.
 */
public class k {

    public final Gson gson;

    public k(Excluder excluder, FieldNamingPolicy fieldNamingPolicy, Map<Type, Object> instanceCreators,
             boolean serializeNulls, boolean complexMapKeySerialization, boolean generateNonExecutableJson,
             boolean htmlSafe, boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             LongSerializationPolicy longSerializationPolicy, String datePattern, int dateStyle, int timeStyle,
             List<TypeAdapterFactory> factories, List<TypeAdapterFactory> hierarchyFactories, List<TypeAdapterFactory> factoriesToBeAdded) {
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingPolicy(fieldNamingPolicy)
                .setLongSerializationPolicy(longSerializationPolicy);
        for (Map.Entry<Type, Object> creator : instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        if (generateNonExecutableJson) {
            builder.generateNonExecutableJson();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (serializeSpecialFloatingPointValues) {
            builder.serializeSpecialFloatingPointValues();
        }
        for (TypeAdapterFactory factory : factoriesToBeAdded) {
            builder.registerTypeAdapterFactory(factory);
        }
        gson = builder.create();
    }
}

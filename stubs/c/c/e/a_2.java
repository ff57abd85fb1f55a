package c.c.e;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's DefaultDateTypeAdapter under its shrunk name a_2, whose constructor the served Gson hides:
 * the served Gson's adapter for the date type and pattern.
 */
public class a_2<T> extends TypeAdapter<T> {

    public final TypeAdapter<T> adapter;

    @SuppressWarnings("unchecked")
    public a_2(Class<?> dateType, String datePattern) {
        adapter = (TypeAdapter<T>) new GsonBuilder().setDateFormat(datePattern).create().getAdapter(dateType);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        adapter.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return adapter.read(in);
    }
}

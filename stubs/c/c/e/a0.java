package c.c.e;

import com.google.gson.TypeAdapter;

/**
 * Gson's TypeAdapter under its shrunk name a0, wrapping the served one.
 */
public class a0<T> {

    public final TypeAdapter<T> adapter;

    public a0(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }
}

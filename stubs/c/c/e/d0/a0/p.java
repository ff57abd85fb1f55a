package c.c.e.d0.a0;

import c.c.e.a0;
import c.c.e.b0;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

/**
 * Gson's factory for one type and its adapter (TypeAdapters.newFactory) under its shrunk name
 * d0.a0.p, handed on to the served Gson.
 */
public class p implements b0 {

    public final Class type;
    public final a0 adapter;

    public p(Class type, a0 adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return TypeAdapters.newFactory(type, adapter.adapter).create(gson, typeToken);
    }
}

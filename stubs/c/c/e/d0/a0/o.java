package c.c.e.d0.a0;

import c.c.e.a0;

import com.google.gson.internal.bind.TypeAdapters;

/**
 * Gson's TypeAdapters under its shrunk name d0.a0.o; a is the served adapter for Class.
 */
public class o {

    public static final a0<Class> a = new a0<>(TypeAdapters.CLASS);
}

package c.c.e;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson's TypeAdapterFactory under its shrunk name b0.
 */
public interface b0 extends TypeAdapterFactory {
}

package c.c.e;

import com.google.gson.FieldNamingPolicy;

/**
 * Gson's FieldNamingPolicy under its shrunk name d_2.
 */
public enum d_2 {
    IDENTITY(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    d_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}

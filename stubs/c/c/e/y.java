package c.c.e;

import com.google.gson.LongSerializationPolicy;

/**
 * Gson's LongSerializationPolicy under its shrunk name y.
 */
public enum y {
    DEFAULT(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    y(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}

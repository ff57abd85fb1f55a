package c.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide under its shrunk name b_2; with(context) is handed on to the served Glide.
 */
public class b_2 {

    public static h_2 with(Context context) {
        return new h_2(Glide.with(context), Glide.get(context), context);
    }
}

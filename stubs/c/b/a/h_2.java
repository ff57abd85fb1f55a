package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager under its shrunk name h_2, wrapping the served one: b_4 is its Glide,
 * c_4 its context and a the options that decode a Bitmap.
 */
public class h_2 {

    public static final RequestOptions a = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager manager;
    public final Glide b_4;
    public final Context c_4;

    public h_2(RequestManager manager, Glide glide, Context context) {
        this.manager = manager;
        b_4 = glide;
        c_4 = context;
    }
}

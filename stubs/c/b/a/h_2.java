package c.b.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestManager under its shrunk name h_2, wrapping the served one with its Glide, its
 * context and the options that decode a Bitmap.
 */
public class h_2 {

    public static final RequestOptions DECODE_TYPE_BITMAP = RequestOptions.decodeTypeOf(Bitmap.class).lock();

    public final RequestManager manager;
    public final Glide glide;
    public final Context context;

    public h_2(RequestManager manager, Glide glide, Context context) {
        this.manager = manager;
        this.glide = glide;
        this.context = context;
    }
}

package c.c.b.d.a;

import android.content.Context;
import android.view.View;

import c.c.b.d.f.a.ak;

/**
 * Stand-in for the mobile-ads AdView (shrunk name h_2): a plain box of its ad size in dp. A load
 * ends in the listener's x() on the main looper after the call returns.
 */
public class h_2 extends View {

    public String unitId;
    public f_2 size;
    public c_2 listener;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(0xFFFFE082);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(f_2 size) {
        this.size = size;
        requestLayout();
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.x();
                }
            }
        });
    }

    /** Releases the ad; a load under way then reports nothing. */
    public void destroy() {
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(size == null ? 0 : Math.round(size.width * density),
                size == null ? 0 : Math.round(size.height * density));
    }
}

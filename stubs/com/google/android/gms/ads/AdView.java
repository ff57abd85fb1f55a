package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import c.c.b.d.f.a.ak;

/**
 * Stand-in for the mobile-ads AdView: a plain box of its ad size in dp. A load ends in the
 * listener's onAdLoaded() on the main looper after the call returns.
 */
public class AdView extends View {

    public String unitId;
    public AdSize size;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFFFE082);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdSize(AdSize size) {
        this.size = size;
        requestLayout();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load succeeds here, whatever the request; the SDK's loads may fail instead.
     */
    public void loadAd(AdRequest request) {
        ak.a.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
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

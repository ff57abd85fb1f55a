package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.indicator.IndicatorAdapterObserver;
import app.indicator.IndicatorController;
import app.indicator.PageScrollListener;
import app.indicator.draw.data.IndicatorSettings;

/**
 * Dot indicator for the ViewPager2 that sits next to it in the same parent. No XML attributes
 * are read; sizes and colours come from IndicatorSettings.
 */
public class PageIndicatorView2 extends View implements IndicatorController.IndicatorHost {

    public IndicatorController controller;
    // Interaction enabled; copied into settings.interactiveAnimation when a scroll goes idle.
    public boolean interactionEnabled = true;

    public ViewPager2 pager;
    public PageScrollListener scrollListener;
    public RecyclerView.Adapter<?> observedAdapter;
    public IndicatorAdapterObserver adapterObserver;

    public PageIndicatorView2(Context context) {
        this(context, null);
    }

    public PageIndicatorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new IndicatorController(this);
        float density = getResources().getDisplayMetrics().density;
        IndicatorSettings settings = controller.getSettings();
        // At density 2 this gives radius 12 and padding 16.
        settings.radius = Math.round(6 * density);
        settings.padding = Math.round(8 * density);
    }

    /**
     * True in a right-to-left layout, where the dots run opposite to the pager positions.
     */
    public boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Reads the count and the current item from the pager's adapter at this moment.
     */
    public void updateState() {
        RecyclerView.Adapter<?> adapter = pager != null ? pager.getAdapter() : null;
        // Without a pager or adapter the count is 0, which measures the view to zero size.
        controller.getSettings().count = adapter != null ? adapter.getItemCount() : 0;
        selectCurrentItem();
        // The count sets the measured width, so a layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Puts all positions on the pager's current item, mirrored in RTL.
     */
    private void selectCurrentItem() {
        IndicatorSettings settings = controller.getSettings();
        int count = settings.count;
        int item = pager != null ? pager.getCurrentItem() : 0;
        // In RTL with 4 items, item 0 maps to dot 3.
        int position = isRtl() ? count - 1 - item : item;
        // The upper bound is clamped first. With count 0 that bound is -1, and the lower clamp
        // then brings the position back to 0.
        if (position > count - 1) {
            position = count - 1;
        }
        if (position < 0) {
            position = 0;
        }
        // Putting all three on one value ends any transition, so the drawer shows the plain
        // selected colour.
        settings.selectedPosition = position;
        settings.selectingPosition = position;
        settings.lastSelectedPosition = position;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        // Only the first ViewPager2 among the siblings is used.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ViewPager2) {
                    pager = (ViewPager2) child;
                    break;
                }
            }
        }
        if (pager != null) {
            scrollListener = new PageScrollListener(this);
            pager.registerOnPageChangeCallback(scrollListener);
            // Kept apart from the pager so that detach unregisters from this same adapter, even if
            // the pager's adapter changes later.
            observedAdapter = pager.getAdapter();
            if (observedAdapter != null) {
                adapterObserver = new IndicatorAdapterObserver(this);
                observedAdapter.registerAdapterDataObserver(adapterObserver);
            }
        }
        // Runs even without a pager, which leaves the count at 0.
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        // scrollListener is set whenever pager is, so this never unregisters null.
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(scrollListener);
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        // Cleared so that a later attach looks for the pager and adapter again.
        pager = null;
        scrollListener = null;
        observedAdapter = null;
        adapterObserver = null;
        super.onDetachedFromWindow();
    }

    /**
     * The layout direction is resolved at the first measure, after onAttachedToWindow, so the
     * positions are mirrored again once it is known.
     */
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        if (pager != null) {
            selectCurrentItem();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = controller.drawController.measureWidth();
        int height = controller.drawController.measureHeight();
        // resolveSize lets an exact or tighter parent constraint win over the size of the dots.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        controller.drawController.draw(canvas);
    }
}

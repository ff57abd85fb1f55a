/*
 * Refreshes the page indicator's state when the observed adapter reports a full data change; only
 * onChanged is overridden.
 */
package app.indicator;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView2;

public class IndicatorAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final PageIndicatorView2 indicator;

    public IndicatorAdapterObserver(PageIndicatorView2 indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.updateState();
    }
}
